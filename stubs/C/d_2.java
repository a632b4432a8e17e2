// Stand-in for the Flutter engine's glue: a reply target that takes no action on the reply.
package C;

public interface d_2 {
}
