// Stand-in for the Flutter engine's messaging: the JSON method codec ({"method", "args"} calls, JSON array envelopes).
package channel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class JsonCallCodec extends StandardCallCodec {
    public static final JsonCallCodec INSTANCE = new JsonCallCodec();

    @Override
    public ChannelCall decodeCall(ByteBuffer message) {
        JSONObject call = (JSONObject) decode(message);
        Object arguments = call.opt("args");
        // A missing method gives an empty name here; Flutter's JSON codec throws
        // IllegalArgumentException.
        return new ChannelCall(call.optString("method"), arguments == JSONObject.NULL ? null : arguments);
    }

    @Override
    public ByteBuffer encodeCall(String method, Object arguments) {
        try {
            return encode(new JSONObject().put("method", method).put("args", JSONObject.wrap(arguments)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public List<?> decodeEnvelope(ByteBuffer envelope) {
        // Elements come back as a list here; Flutter returns the success result or throws
        // FlutterException for an error.
        JSONArray array = (JSONArray) decode(envelope);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            items.add(item == JSONObject.NULL ? null : item);
        }
        return items;
    }

    @Override
    protected ByteBuffer encode(Object value) {
        Object wrapped = JSONObject.wrap(value);
        String json = wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
        return ByteBuffer.wrap(json.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        message.rewind();
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            return new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }
}
