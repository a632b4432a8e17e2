// Stand-in for a Flutter plugin's glue (camerax): a pair of host-API handlers.
package io.flutter.plugins.camerax;

import camera.pigeon.CameraApiHandler;

public class a_2 {
    public CameraApiHandler a;
    public CameraApiHandler b;
}
