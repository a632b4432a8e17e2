// Stand-in for a Flutter plugin's glue (camerax): a callback that takes a Flutter-API reply.
package io.flutter.plugins.camerax;

public interface l0_2 {
    void a(Object value);
}
