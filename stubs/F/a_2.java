// Stand-in for a Flutter plugin's glue (camerax): a host api taking an instance id.
package F;

public interface a_2 {
    void b(Long identifier);
}
