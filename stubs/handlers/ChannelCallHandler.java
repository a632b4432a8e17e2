// Stand-in for the Flutter engine's system channels: the method-call handler of one system channel.
package handlers;

import camera.pigeon.CameraApiHandler;
import channel.ChannelCall;

public class ChannelCallHandler {
    public final int kind;
    public final CameraApiHandler owner;
    public ChannelCall lastCall;

    public ChannelCallHandler(int kind, CameraApiHandler owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // Keeps the call and answers success with no result.
    public Object onMethodCall(ChannelCall call) {
        lastCall = call;
        return null;
    }
}
