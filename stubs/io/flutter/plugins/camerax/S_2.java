// Stand-in for a Flutter plugin's glue (camerax): the pigeon LiveData type.
package io.flutter.plugins.camerax;

public enum S_2 {
    CAMERA_STATE, ZOOM_STATE
}
