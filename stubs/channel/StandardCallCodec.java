// Stand-in for the Flutter engine's messaging: the standard method codec (calls and reply envelopes as standard values).
package channel;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Calls and envelopes travel as plain lists here. Flutter's StandardMethodCodec writes a leading
 * success or error byte and throws FlutterException for error envelopes.
 */
public class StandardCallCodec {
    public static final StandardCallCodec INSTANCE = new StandardCallCodec();
    private final DefaultMessageCodec values = new DefaultMessageCodec();

    public ChannelCall decodeCall(ByteBuffer message) {
        List<?> call = (List<?>) decode(message);
        return new ChannelCall((String) call.get(0), call.get(1));
    }

    public ByteBuffer encodeCall(String method, Object arguments) {
        return encode(Arrays.asList(method, arguments));
    }

    public ByteBuffer encodeSuccess(Object result) {
        return encode(Collections.singletonList(result));
    }

    public ByteBuffer encodeError(String code, String message, Object details) {
        return encode(Arrays.asList(code, message, details));
    }

    // A success envelope is [result], an error envelope [code, message, details].
    public List<?> decodeEnvelope(ByteBuffer envelope) {
        return (List<?>) decode(envelope);
    }

    protected ByteBuffer encode(Object value) {
        return values.encodeMessage(value);
    }

    protected Object decode(ByteBuffer message) {
        return values.decodeMessage(message);
    }
}
