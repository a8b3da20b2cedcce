/*
 * Carries out the setup and refresh work of a NetworkStateMonitor. Kind 0 registers a
 * default-network callback, kind 1 starts signal-strength listening on a looper of its own, and
 * any other kind reads the network again and publishes the monitor.
 */
package analytics.events;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import telephony.TelephonyListener;

/**
 * Work of a NetworkStateMonitor picked by kind. 0: register the default-network callback. 1:
 * listen for signal strengths below API 31, on this thread's own looper. 2: read the active
 * network again and publish the monitor to its listeners.
 */
public final class NetworkMonitorTask implements Runnable {
    public final NetworkStateMonitor monitor;
    public final int kind;

    public NetworkMonitorTask(NetworkStateMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ConnectivityManager connectivityManager = (ConnectivityManager) SdkContext.appContext.getSystemService("connectivity");
                // The callback is stored on the monitor before it is registered, so the monitor
                // holds the callback that the system calls.
                this.monitor.networkCallback = new ConnectivityCallback(this.monitor);
                connectivityManager.registerDefaultNetworkCallback(this.monitor.networkCallback);
                return;
            }
            case 1: {
                // This thread needs a looper before the listener is made and registered, so that
                // signal callbacks have a queue to arrive on.
                Looper.prepare();
                TelephonyManager telephonyManager = (TelephonyManager) SdkContext.appContext.getSystemService("phone");
                this.monitor.telephonyListener = new TelephonyListener(this.monitor);
                telephonyManager.listen(this.monitor.telephonyListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                // loop() blocks until the looper quits, so this task holds its thread for as long
                // as signals are delivered.
                Looper.loop();
                return;
            }
            default:
                // Kind 2 and every other unlisted kind arrive here. Both fields are updated before
                // publish, so listeners see a consistent pair.
                this.monitor.connected = NetworkStateMonitor.isMobileNetwork();
                this.monitor.networkType = NetworkStateMonitor.getNetworkType();
                // The monitor passes itself as the published value, so listeners read the fields
                // from it.
                this.monitor.publish(this.monitor);
        }
    }
}
