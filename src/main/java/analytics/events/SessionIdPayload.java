/*
 * A session frame that adds four session keys to the base timestamp key.
 */
package analytics.events;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.JsonPayload;

// The session id frame: id, start time, elapsed time and state.
public final class SessionIdPayload extends JsonPayload {
    public final long sessionId;
    public final long startTime;
    public final long elapsedTime;
    public final int state;

    public SessionIdPayload(long sessionId, long startTime, long elapsedTime, int state) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.elapsedTime = elapsedTime;
        this.state = state;
    }

    /**
     * The timestamp comes from the object's creation, not from the call, so repeated calls give
     * the same frame.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        // Starting from the base object keeps the fl.frame.timestamp key, so the result has five
        // keys.
        JSONObject json = super.toJson();
        json.put("fl.session.id", this.sessionId);
        json.put("fl.session.start.time", this.startTime);
        json.put("fl.session.elapsed.time", this.elapsedTime);
        json.put("fl.session.state", this.state);
        return json;
    }
}
