// Stand-in for a shrunk broadcast receiver picked by kind (receiver).
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.events.NetworkMonitorTask;
import analytics.events.NetworkStateMonitor;

// Kind 7: a connectivity broadcast makes the NetworkStateMonitor read the network again.
public final class DispatchReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public DispatchReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.kind == 7) {
            NetworkStateMonitor monitor = (NetworkStateMonitor) this.target;
            monitor.runAsync(new NetworkMonitorTask(monitor, 2));
        }
    }
}
