// Stand-in for the Flutter engine's method call (channel): a method name and its arguments.
package channel;

public final class FlutterMethodCall {
    public final String method;
    public final Object arguments;

    public FlutterMethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
