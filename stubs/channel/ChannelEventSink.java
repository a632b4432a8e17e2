// Stand-in for the Flutter engine's messaging: the event sink handed to a listening stream.
package channel;

import camera.pigeon.CameraApiHandler;

public class ChannelEventSink {
    public final CameraApiHandler owner;

    public ChannelEventSink(CameraApiHandler owner) {
        this.owner = owner;
    }
}
