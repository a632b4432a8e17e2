// Stand-in for the Flutter engine's messaging: a method channel whose calls go to one handler.
package channel;

import engine.EngineExecutor;
import handlers.ChannelCallHandler;

public class CallChannel {
    public final EngineExecutor messenger;
    public final String name;
    public final StandardCallCodec codec;

    public CallChannel(EngineExecutor messenger, String name, StandardCallCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(ChannelCallHandler handler) {
        // No error replies; Flutter's MethodChannel sends one when the handler throws.
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> reply.reply(codec.encodeSuccess(handler.onMethodCall(codec.decodeCall(message)))));
    }
}
