// Stand-in for the Flutter engine's messaging: the basic message channel a Flutter API sends on.
package messaging;

import app.camera.MessageChannel;
import queue.TaskQueue;
import transport.ValueCodec;

public class ApiChannel extends MessageChannel {
    public ApiChannel(transport.Messenger messenger, String name, ValueCodec codec, TaskQueue taskQueue) {
        super(messenger, name, codec, taskQueue);
    }
}
