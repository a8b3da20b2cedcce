package analytics.events;

import analytics.JsonPayload;

// An analytics event: a JSON frame and the type it reports.
public abstract class AnalyticsEvent {
    public final JsonPayload payload;

    public AnalyticsEvent(JsonPayload payload) {
        this.payload = payload;
    }

    public abstract EventType getEventType();
}
