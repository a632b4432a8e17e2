// Stand-in for ML Kit: a closeable detector.
package e2;

public interface a_2 {
}
