// Stand-in for the webview plugin's JavaScript channel (webview).
package webview;

public class JavaScriptChannelProxy {
    public final JavaScriptChannelApi api;

    public JavaScriptChannelProxy(JavaScriptChannelApi api) {
        this.api = api;
    }
}
