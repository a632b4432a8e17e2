// Stand-in for the Flutter engine's messaging: the handler of binary messages under a channel name.
package channel;

import engine.MessageReply;

import java.nio.ByteBuffer;

public interface RawMessageHandler {
    void onMessage(ByteBuffer message, MessageReply reply);
}
