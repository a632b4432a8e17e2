/*
 * Adds nothing to MessageChannel and passes its four arguments straight to the parent constructor.
 */
package app.camera;

import channel.DefaultMessageCodec;
import messaging.BinaryMessenger;
import queue.TaskQueue;

/** The basic message channel as the channel set-ups name it. */
public class ChannelCall extends MessageChannel {
    public ChannelCall(BinaryMessenger messenger, String name, DefaultMessageCodec codec, TaskQueue taskQueue) {
        super(messenger, name, codec, taskQueue);
    }
}
