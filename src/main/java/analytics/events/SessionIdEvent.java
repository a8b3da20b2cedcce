/*
 * Event reporting type SESSION_ID. create() builds its payload from a session id, a start time, an
 * elapsed time and a state.
 */
package analytics.events;

import analytics.JsonPayload;

public final class SessionIdEvent extends AnalyticsEvent {
    public static SessionIdEvent create(long sessionId, long startTime, long elapsedTime, int state) {
        return new SessionIdEvent(new SessionIdPayload(sessionId, startTime, elapsedTime, state));
    }

    public SessionIdEvent(JsonPayload payload) {
        super(payload);
    }

    @Override
    public final EventType getEventType() {
        return EventType.SESSION_ID;
    }
}
