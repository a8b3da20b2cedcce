/*
 * Turns every change of the default network into the same refresh of the monitor. Each callback
 * ignores its arguments and queues a kind 2 NetworkMonitorTask on the shared worker, which reads
 * the active network again and publishes the monitor.
 */
package analytics.events;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

// Default-network callback of a NetworkStateMonitor (API 29 and up): each change refreshes it.
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateMonitor monitor;

    public ConnectivityCallback(NetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        // The refresh runs on the worker thread, not on the thread that delivers the callback.
        this.monitor.runAsync(new NetworkMonitorTask(this.monitor, 2));
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        this.monitor.runAsync(new NetworkMonitorTask(this.monitor, 2));
    }

    @Override
    public void onLost(Network network) {
        // Losing the network refreshes too, so listeners see the disconnected state.
        this.monitor.runAsync(new NetworkMonitorTask(this.monitor, 2));
    }
}
