// Stand-in for a Flutter plugin's glue (camerax): the result of a host API call.
package io.flutter.plugins.camerax;

public interface k0_2 {
    void d(Object value);

    void b(Throwable error);
}
