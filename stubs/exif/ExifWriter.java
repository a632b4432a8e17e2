// Stand-in for AndroidX (exifinterface): the writer collecting EXIF attributes.
package exif;

import java.util.AbstractMap;
import java.util.ArrayList;

public class ExifWriter {
    public ArrayList attributes = new ArrayList();

    public void addAttribute(String tag, String value, ArrayList list) {
        list.add(new AbstractMap.SimpleEntry<>(tag, value));
    }
}
