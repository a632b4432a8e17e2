// Stand-in for the Flutter engine's keyboard: sends key data to the framework on "flutter/keydata".
package input;

import keys.KeyData;
import messaging.BinaryMessenger;

public class KeyHandler {
    public final BinaryMessenger messenger;

    public KeyHandler(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public void sendKeyEvent(boolean down, long physicalKey, long logicalKey, long timestamp) {
        KeyData data = new KeyData();
        data.timestamp = timestamp;
        data.type = down ? KeyData.TYPE_DOWN : KeyData.TYPE_UP;
        data.physicalKey = physicalKey;
        data.logicalKey = logicalKey;
        data.synthesized = true;
        messenger.send("flutter/keydata", data.toBytes(), null);
    }
}
