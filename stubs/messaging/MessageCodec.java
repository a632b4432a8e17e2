// Stand-in for the Flutter engine's messaging: the standard message codec under another name.
package messaging;

public class MessageCodec extends channel.DefaultMessageCodec {
}
