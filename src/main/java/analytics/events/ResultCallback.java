/*
 * Listener bound to a reporting module, where the type chosen at construction picks the action.
 * Type 0 queues the StateUpdate result on the module's async runner. Any other type ignores the
 * result and calls refresh().
 */
package analytics.events;

public final class ResultCallback implements ResultListener {
    public final int type;
    public final ReportingModule module;

    public ResultCallback(ReportingModule module, int type) {
        this.type = type;
        this.module = module;
    }

    @Override // analytics.events.ResultListener
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 requires a StateUpdate, or the cast throws ClassCastException.
                StateUpdate update = (StateUpdate) obj;
                this.module.runAsync(new DispatchRunnable(4, this, update));
                return;
            default:
                this.module.refresh();
                return;
        }
    }
}
