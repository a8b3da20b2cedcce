/*
 * Streams network status strings to a Flutter event sink. onListen stores the sink and, on API 24
 * and later, registers a NetworkCallbackProxy as the default network callback; on older versions
 * it registers this object for connectivity-change broadcasts, which onReceive answers by reading
 * the current status. onCancel undoes whichever registration matches the running API level, and
 * the stored sink stays set afterward.
 */
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import analytics.events.NetworkStatusProvider;

import channel.EventStreamHandler;
import channel.FlutterEventSink;
import channel.IncomingEventSink;

import network.NetworkCallbackProxy;

public final class ConnectivityReceiver extends BroadcastReceiver implements EventStreamHandler {

    public static final int STATE_NONE = 0;
    public final Context context;
    public final NetworkStatusProvider connectivity;
    public NetworkCallbackProxy networkCallback;

    public FlutterEventSink eventSink;

    public final Handler mainHandler;

    public ConnectivityReceiver(Context context, NetworkStatusProvider connectivity) {
        super();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.connectivity = connectivity;

    }

        @Override
    public void onListen(Object arguments, IncomingEventSink events) {
        eventSink = events;

        // Build.VERSION_CODES.N is API 24, the first level with registerDefaultNetworkCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Modern Android
            networkCallback = new NetworkCallbackProxy(this, 3);
            ConnectivityManager cm = (ConnectivityManager) connectivity.connectivityManager;
            cm.registerDefaultNetworkCallback(networkCallback);
        } else {
            // Old Android
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(this, filter);
        }
    }

        @Override
    public void onCancel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // The null check lets onCancel run without a prior onListen, and clearing the field
            // makes a repeat cancel skip the unregister.
            if (networkCallback != null) {
                ConnectivityManager cm = (ConnectivityManager) connectivity.connectivityManager;
                cm.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            }

        } else {
            // Old Android
            try {
                // unregisterReceiver throws if this receiver was never registered, so the
                // exception is swallowed and cancel still completes.
                context.unregisterReceiver(this);
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // OLD ANDROID (simple broadcast)

        FlutterEventSink sink = eventSink;
        // Broadcasts arriving before onListen has set the sink are dropped.
        if (sink == null) return;

        // The status is read fresh from the provider rather than from the intent's extras.
        String value = connectivity.getNetworkStatus();
        sink.success(value);
    }


}
