/*
 * Exchanges values on one named channel of a messenger. send encodes the list with the codec and
 * decodes the reply bytes before passing them on. setHandler decodes incoming bytes, hands them to
 * the handler, and encodes the handler's answer back. handleEntry writes a surface output into a
 * map entry. instanceManager is a plain slot that callers set.
 */
package app.camera;

import channel.DefaultMessageCodec;
import messaging.BinaryMessenger;
import processing.SurfaceOutput;
import queue.TaskQueue;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/** The basic message channel: values encoded with the codec and sent under the name on the messenger. */
public class MessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final DefaultMessageCodec codec;
    public final TaskQueue taskQueue;
    /**
     * Not set by the constructor; it stays null until a caller assigns it.
     */
    public Object instanceManager;

    public MessageChannel(BinaryMessenger messenger, String name, DefaultMessageCodec codec, TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(List message, i1.a_2 reply) {
        // With a null reply, no reply callback is registered, so the answer bytes are never
        // decoded.
        messenger.send(name, codec.encodeMessage(message), reply == null ? null : bytes -> reply.a(codec.decodeMessage(bytes)));
    }

    public void setHandler(J2.c_2 handler) {
        // A null handler clears the messenger's handler for this name instead of wrapping null.
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        // Incoming and outgoing messages use the same codec, so both ends of the channel must
        // agree on it.
        messenger.setMessageHandler(name, (ByteBuffer message, engine.MessageReply reply) ->
                handler.c(codec.decodeMessage(message), answer -> reply.reply(codec.encodeMessage(answer))));
    }

    // Hands a new surface output to the entry of the output it was made for.
    public void handleEntry(SurfaceOutput output, Map.Entry entry) {
        // Map.Entry.setValue writes through to the backing map, so the entry's key now maps to
        // output.
        entry.setValue(output);
    }
}
