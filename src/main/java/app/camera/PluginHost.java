/*
 * A reply callback that drops every reply, null included, because a(Object) has an empty body.
 */
package app.camera;

/** The reply callback of a Flutter-API create message; the create reply carries nothing to act on. */
public final class PluginHost implements io.flutter.plugins.camerax.t_2, ReplyTarget {
    public final int kind;

    public PluginHost(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object reply) {
    }
}
