// Stand-in for an HTTP/2 library's connection (transport): hands frames to its callback.
package transport;

import httpframes.ApiCallback;

public final class ActivityDelegate {
    private final ApiCallback callback;

    public ActivityDelegate(ApiCallback callback) {
        this.callback = callback;
    }

    public ApiCallback getCallback() {
        return callback;
    }
}
