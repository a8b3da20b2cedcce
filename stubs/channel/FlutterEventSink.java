// Stand-in for the Flutter engine's event sink (channel).
package channel;

public interface FlutterEventSink {
    void success(Object event);

    void endOfStream();
}
