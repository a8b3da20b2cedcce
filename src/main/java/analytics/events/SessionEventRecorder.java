/*
 * Event processor chained to a parent processor. It lists which event types belong to session
 * state and to origin state, and declares an EnumMap for each. addEvent() does no work on the
 * caller's thread and only queues the event on the async runner.
 */
package analytics.events;

import java.util.EnumMap;

public final class SessionEventRecorder extends EventProcessor {
    public static final EventType[] SESSION_EVENT_TYPES = {EventType.SESSION_INFO, EventType.APP_INFO, EventType.REPORTED_ID, EventType.DEVICE_PROPERTIES, EventType.NOTIFICATION, EventType.REFERRER, EventType.LAUNCH_OPTIONS, EventType.CONSENT, EventType.APP_STATE, EventType.NETWORK, EventType.LOCALE, EventType.TIMEZONE, EventType.APP_ORIENTATION, EventType.DYNAMIC_SESSION_INFO, EventType.LOCATION, EventType.USER_ID, EventType.BIRTHDATE, EventType.GENDER};
    public static final EventType[] ORIGIN_EVENT_TYPES = {EventType.ORIGIN_ATTRIBUTE};
    /**
     * Keyed by EventType, so each type holds at most one entry.
     */
    public EnumMap sessionEvents = new EnumMap(EventType.class);
    public EnumMap originEvents = new EnumMap(EventType.class);

    public SessionEventRecorder(EventProcessor session) {
        super(session);
    }

    @Override // analytics.events.EventProcessor
    public final void addEvent(final AnalyticsEvent event) {
        // Returns at once. Any handling of the event happens later in the queued runnable.
        runAsync(new DispatchRunnable(2, this, event));
    }
}
