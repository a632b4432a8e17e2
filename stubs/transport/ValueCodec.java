// Stand-in for the Flutter engine's messaging: the standard message codec under another name.
package transport;

public class ValueCodec extends channel.DefaultMessageCodec {
}
