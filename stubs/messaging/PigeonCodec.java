// Stand-in for the Flutter engine's messaging: the standard message codec under another name.
package messaging;

public class PigeonCodec extends channel.DefaultMessageCodec {
}
