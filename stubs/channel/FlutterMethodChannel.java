// Stand-in for the Flutter engine's method channel (channel): calls go over the messenger as
// FlutterMethodCall; no reply means the other side does not implement the method.
package channel;

public class FlutterMethodChannel {
    public final FlutterMessenger messenger;
    public final String name;

    public FlutterMethodChannel(FlutterMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, FlutterMethodChannelResult callback) {
        messenger.send(name, new FlutterMethodCall(method, arguments), reply -> {
            if (reply == null) {
                callback.notImplemented();
            } else {
                callback.success(reply);
            }
        });
    }
}
