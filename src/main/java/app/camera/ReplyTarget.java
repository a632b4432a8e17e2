package app.camera;

/** A reply target that takes no action on the reply. */
public interface ReplyTarget {
}
