// Stand-in for the Flutter engine's method result (channel): where an answer goes.
package channel;

public interface FlutterMethodChannelResult {
    void success(Object result);

    void notImplemented();
}
