// Stand-in for the Flutter engine's event stream handler (channel).
package channel;

public interface EventStreamHandler {
    void onListen(Object arguments, IncomingEventSink events);

    void onCancel();
}
