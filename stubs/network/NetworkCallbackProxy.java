// Stand-in for the connectivity plugin's network callbacks (network), picked by kind.
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.dispatch.CallbackRunnable;
import app.dispatch.ConnectivityReceiver;

public final class NetworkCallbackProxy extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int kind;

    public NetworkCallbackProxy(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private void changed() {
        switch (kind) {
            case 3 -> {
                // Sends the current status to the stream from the main thread.
                ConnectivityReceiver receiver = (ConnectivityReceiver) target;
                String status = receiver.connectivity.getNetworkStatus();
                receiver.mainHandler.post(new CallbackRunnable(0, receiver, status));
            }
        }
    }

    @Override
    public void onAvailable(Network network) {
        changed();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        changed();
    }

    @Override
    public void onLost(Network network) {
        changed();
    }
}
