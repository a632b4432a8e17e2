// Stand-in for a Flutter plugin's glue (camerax): the zoom-state Flutter API and the camera host API.
package io.flutter.plugins.camerax;

import app.camera.MessageChannel;
import app.camera.PluginHost;
import cameracore.CameraHandle;
import cameracore.ZoomSnapshot;
import channel.ChannelMessenger;
import channel.DefaultMessageCodec;

import java.util.ArrayList;
import java.util.Arrays;

public class c_2 {
    public final ChannelMessenger messenger;
    public final y0_2 instanceManager;
    public final int kind;

    public c_2(ChannelMessenger messenger, y0_2 instanceManager, int kind) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
        this.kind = kind;
    }

    // Sends [id, minZoomRatio, maxZoomRatio] for a zoom state not yet held.
    public void a(ZoomSnapshot zoomState, PluginHost reply) {
        if (instanceManager.d(zoomState)) {
            return;
        }
        Long id = instanceManager.b(zoomState);
        new MessageChannel(messenger, "dev.flutter.pigeon.ZoomStateFlutterApi.create", new DefaultMessageCodec(), null)
                .send(new ArrayList<>(Arrays.asList(id, (double) zoomState.minZoomRatio(), (double) zoomState.maxZoomRatio())),
                        new x_2(kind, reply));
    }

    // The id held for the camera's info (null if it is not held).
    public Long getCameraInfo(Long cameraId) {
        // Unlike the plugin, which first hands the info (and, below, the control) to Dart so it
        // has an id, this stub only looks it up and gives null when it was never registered.
        return instanceManager.e(((CameraHandle) instanceManager.f(cameraId)).cameraInfo);
    }

    // The id held for the camera's control (null if it is not held).
    public Long getCameraControl(Long cameraId) {
        return instanceManager.e(((CameraHandle) instanceManager.f(cameraId)).cameraControl);
    }
}
