package analytics.events;

// A state reported to a ReportingModule.
public final class StateUpdate {
    public final int state;

    public StateUpdate(int state) {
        this.state = state;
    }
}
