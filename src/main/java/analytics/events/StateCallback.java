package analytics.events;

/**
 * Listener picked by kind. Kind 3: an application state change makes the NetworkStateMonitor
 * read the network again.
 */
public final class StateCallback implements ResultListener {
    public final NetworkStateMonitor monitor;
    public final int kind;

    public StateCallback(NetworkStateMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 3:
                this.monitor.runAsync(new NetworkMonitorTask(this.monitor, 2));
                return;
            default:
                return;
        }
    }
}
