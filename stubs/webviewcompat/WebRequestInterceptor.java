// Stand-in for the webkit support library's service-worker client (webviewcompat), which the app extends.
package webviewcompat;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public interface WebRequestInterceptor {
    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);
}
