// Stand-in for the Flutter engine's messaging: the reply to a binary message.
package engine;

import java.nio.ByteBuffer;

public interface MessageReply {
    void reply(ByteBuffer reply);
}
