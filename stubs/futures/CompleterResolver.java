// Stand-in for AndroidX concurrent futures: the resolver that attaches a completer, answering a label.
package futures;

public interface CompleterResolver {
    String openCaptureSession(CompleterHandle completer) throws Exception;
}
