// Stand-in for the Flutter engine's messaging: the binary messenger that channels send on.
package messaging;

import channel.RawMessageHandler;
import engine.MessageReply;
import queue.TaskQueue;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String name, ByteBuffer message, MessageReply reply);

    void setMessageHandler(String name, RawMessageHandler handler);

    TaskQueue g();
}
