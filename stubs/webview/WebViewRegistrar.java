// Stand-in for the webview plugin's registrar (webview).
package webview;

import bridge.ApiRegistrar;

public class WebViewRegistrar extends ApiRegistrar {
    public WebViewRegistrar(Object messenger, Object codec) {
        super(messenger, codec);
    }
}
