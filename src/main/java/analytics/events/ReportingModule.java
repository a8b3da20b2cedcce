package analytics.events;

// Keeps the latest StateUpdate applied to it and publishes it to its observers.
public class ReportingModule extends ObservableModule {
    public StateUpdate current;

    public void apply(StateUpdate update) {
        this.current = update;
        refresh();
    }

    public void refresh() {
        publish(this.current);
    }
}
