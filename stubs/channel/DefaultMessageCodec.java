// Stand-in for the Flutter engine's messaging: the standard message codec (values to bytes and back).
package channel;

import io.flutter.plugins.camerax.A_2;
import io.flutter.plugins.camerax.B_2;
import io.flutter.plugins.camerax.G_2;
import io.flutter.plugins.camerax.S_2;
import io.flutter.plugins.camerax.T_2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultMessageCodec {
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeValue(out, message);
        ByteBuffer buffer = ByteBuffer.allocateDirect(out.size());
        buffer.put(out.toByteArray());
        buffer.flip();
        return buffer;
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // This stub rewinds the buffer and ignores any bytes left after the value. Flutter's
        // decodeMessage reads from the current position and rejects a message that still has bytes
        // remaining.
        message.rewind();
        return readValue(message);
    }

    /**
     * Lengths and counts are always a four-byte big-endian int here, and doubles get no padding.
     * Flutter's StandardMessageCodec instead uses the platform's byte order, writes sizes below
     * 254 in a single byte, and aligns doubles to 8 bytes.
     */
    protected void writeValue(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            out.write(3);
            writeInt(out, (Integer) value);
        } else if (value instanceof Long) {
            out.write(4);
            writeLong(out, (Long) value);
        } else if (value instanceof Double) {
            out.write(6);
            writeLong(out, Double.doubleToLongBits((Double) value));
        } else if (value instanceof String) {
            out.write(7);
            writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(8);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof List) {
            out.write(12);
            writeInt(out, ((List<?>) value).size());
            for (Object item : (List<?>) value) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            out.write(13);
            writeInt(out, ((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else if (value instanceof A_2) {
            out.write(129);
            writeInt(out, ((A_2) value).ordinal());
        } else if (value instanceof S_2) {
            out.write(130);
            writeInt(out, ((S_2) value).ordinal());
        } else if (value instanceof B_2) {
            out.write(131);
            writeValue(out, ((B_2) value).a);
        } else if (value instanceof G_2) {
            out.write(132);
            writeValue(out, ((G_2) value).a);
            writeValue(out, ((G_2) value).b);
        } else if (value instanceof T_2) {
            out.write(133);
            writeValue(out, ((T_2) value).a);
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    protected Object readValue(ByteBuffer buffer) {
        int type = buffer.get() & 0xff;
        switch (type) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 6:
                return Double.longBitsToDouble(buffer.getLong());
            case 7:
                return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case 8:
                return readBytes(buffer);
            case 12: {
                int size = buffer.getInt();
                ArrayList<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case 13: {
                int size = buffer.getInt();
                HashMap<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            case 129:
                return A_2.values()[buffer.getInt()];
            case 130:
                return S_2.values()[buffer.getInt()];
            case 131: {
                B_2 state = new B_2();
                state.a = (A_2) readValue(buffer);
                return state;
            }
            case 132: {
                G_2 range = new G_2();
                range.a = (Long) readValue(buffer);
                range.b = (Long) readValue(buffer);
                return range;
            }
            case 133: {
                T_2 type2 = new T_2();
                type2.a = (S_2) readValue(buffer);
                return type2;
            }
            default:
                throw new IllegalArgumentException("Message corrupted, type " + type);
        }
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
    }

    private static void writeLong(ByteArrayOutputStream out, long value) {
        out.writeBytes(ByteBuffer.allocate(8).putLong(value).array());
    }

    private static void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
        writeInt(out, bytes.length);
        out.writeBytes(bytes);
    }

    private static byte[] readBytes(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return bytes;
    }
}
