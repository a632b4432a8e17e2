// Stand-in for a Flutter plugin's glue (camerax): the pigeon camera state type.
package io.flutter.plugins.camerax;

public enum A_2 {
    CLOSED, CLOSING, OPEN, OPENING, PENDING_OPEN
}
