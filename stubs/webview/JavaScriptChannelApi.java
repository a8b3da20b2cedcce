// Stand-in for the webview plugin's JavaScript channel API (webview).
package webview;

public class JavaScriptChannelApi {
    public final Object registrar;

    public JavaScriptChannelApi(Object registrar) {
        this.registrar = registrar;
    }
}
