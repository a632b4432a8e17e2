// Stand-in for the Flutter engine's messaging: the handler of an event channel's listen and cancel.
package channel;

public interface EventStreamHandler {
    void onListen(Object arguments, ChannelEventSink events);

    void onCancel(Object arguments);
}
