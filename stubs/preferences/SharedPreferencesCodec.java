// Stand-in for a Flutter plugin's glue (shared_preferences): its pigeon codec, the standard message codec.
package preferences;

public class SharedPreferencesCodec extends channel.DefaultMessageCodec {
    public static final SharedPreferencesCodec INSTANCE = new SharedPreferencesCodec();
}
