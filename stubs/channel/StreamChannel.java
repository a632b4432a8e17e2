// Stand-in for the Flutter engine's messaging: an event channel (its name and method codec).
package channel;

public class StreamChannel {
    public final String name;
    public final StandardCallCodec codec;

    public StreamChannel(String name, StandardCallCodec codec) {
        this.name = name;
        this.codec = codec;
    }
}
