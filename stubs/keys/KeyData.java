// Stand-in for the Flutter engine's keyboard: one key event as sent to the framework.
package keys;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class KeyData {
    public static final long TYPE_DOWN = 0;
    public static final long TYPE_UP = 1;

    public long timestamp;
    public long type;
    public long physicalKey;
    public long logicalKey;
    public boolean synthesized;

    // Six little-endian longs: character size (none), timestamp, type, physical, logical, synthesized.
    public ByteBuffer toBytes() {
        ByteBuffer packet = ByteBuffer.allocateDirect(6 * 8).order(ByteOrder.LITTLE_ENDIAN);
        packet.putLong(0).putLong(timestamp).putLong(type).putLong(physicalKey).putLong(logicalKey).putLong(synthesized ? 1 : 0);
        packet.rewind();
        return packet;
    }
}
