// Stand-in for a Flutter plugin's glue (camerax): the proxy a host api handler holds.
package d2;

public interface a_2 {
}
