// Stand-in for the Flutter engine's messaging: the one in-process messenger behind every messenger type.
package engine;

import channel.RawMessageHandler;
import queue.TaskQueue;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EngineExecutor implements messaging.Messenger, channel.ChannelMessenger, transport.Messenger {
    private final Map<String, RawMessageHandler> handlers = new ConcurrentHashMap<>();

    @Override
    public void send(String name, ByteBuffer message, MessageReply reply) {
        // Delivers to this messenger's own handler, whereas Flutter's DartMessenger sends the
        // message to Dart.
        RawMessageHandler handler = handlers.get(name);
        MessageReply answer = reply != null ? reply : bytes -> { };
        if (handler == null) {
            answer.reply(null);
        } else {
            handler.onMessage(message, answer);
        }
    }

    @Override
    public void setMessageHandler(String name, RawMessageHandler handler) {
        if (handler == null) {
            handlers.remove(name);
        } else {
            handlers.put(name, handler);
        }
    }

    @Override
    public TaskQueue g() {
        return new TaskQueue();
    }
}
