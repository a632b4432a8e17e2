// Stand-in for a Flutter plugin's glue (camerax): the holder of the messenger that Flutter APIs send on.
package io.flutter.plugins.camerax;

import channel.ChannelMessenger;

public class m_2 {
    public final ChannelMessenger a;

    public m_2(ChannelMessenger messenger) {
        this.a = messenger;
    }
}
