// Stand-in for the Flutter engine's messaging: the binary messenger under another name.
package transport;

public interface Messenger extends messaging.BinaryMessenger {
}
