// Stand-in for a Flutter plugin's glue: the pigeon error reply list.
package I1;

import java.util.ArrayList;

public class i0_2 {
    public static ArrayList n(Throwable error) {
        ArrayList list = new ArrayList();
        list.add(error.toString());
        list.add(error.getClass().getSimpleName());
        list.add("Cause: " + error.getCause());
        return list;
    }
}
