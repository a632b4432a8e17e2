// Stand-in for the Flutter engine's messaging: the binary messenger under another name.
package channel;

public interface ChannelMessenger extends messaging.BinaryMessenger {
}
