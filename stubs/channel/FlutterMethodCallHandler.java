// Stand-in for the Flutter engine's method call handler (channel).
package channel;

public interface FlutterMethodCallHandler {
    void onMethodCall(FlutterMethodCall call, FlutterMethodChannelResult result);
}
