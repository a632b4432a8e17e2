// Stand-in for a Flutter plugin's glue (shared_preferences): the handler of one api channel, picked by index.
package preferences;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesHandler implements J2.c_2 {
    private final SharedPreferencesApi api;
    private final int index;

    public SharedPreferencesHandler(SharedPreferencesApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void c(Object message, i1.a_2 reply) {
        ArrayList wrapped = new ArrayList();
        ArrayList args = (ArrayList) message;
        String key = (String) args.get(0);
        Object arg = args.size() > 1 ? args.get(1) : null;
        try {
            Object result;
            switch (index) {
                case 0: result = api.remove(key); break;
                case 1: result = api.setBool(key, (Boolean) arg); break;
                case 2: result = api.setString(key, (String) arg); break;
                case 3: result = api.setInt(key, arg == null ? null : ((Number) arg).longValue()); break;
                case 4: result = api.setDouble(key, (Double) arg); break;
                case 5: result = api.setEncodedStringList(key, (String) arg); break;
                case 6: result = api.setDeprecatedStringList(key, (List<String>) arg); break;
                case 7: result = api.clear(key, (List<String>) arg); break;
                default: result = api.getAll(key, (List<String>) arg); break;
            }
            wrapped.add(0, result);
        } catch (Throwable t) {
            wrapped = I1.i0_2.n(t);
        }
        reply.a(wrapped);
    }
}
