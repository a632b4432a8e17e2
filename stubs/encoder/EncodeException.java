// Stand-in for CameraX video (encoder): an encoder failure.
package encoder;

public class EncodeException extends Exception {
}
