package analytics.events;

// One step of the event chain: each event is handed on to the next processor.
public class EventProcessor extends ObservableModule {
    public final EventProcessor next;

    public EventProcessor(EventProcessor next) {
        this.next = next;
    }

    public void addEvent(AnalyticsEvent event) {
        handOn(event);
    }

    public final void handOn(AnalyticsEvent event) {
        if (this.next != null) {
            this.next.addEvent(event);
        }
    }
}
