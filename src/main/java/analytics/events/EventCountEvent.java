/*
 * JSON payload that adds an event count and a set-complete flag to the object built by the base
 * payload's toJson().
 */
package analytics.events;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.JsonPayload;

public final class EventCountEvent extends JsonPayload {
    public final int eventCount;
    public final boolean setComplete;

    public EventCountEvent(int eventCount, boolean setComplete) {
        this.eventCount = eventCount;
        this.setComplete = setComplete;
    }

    @Override // analytics.JsonPayload
    public final JSONObject toJson() throws JSONException {
        // The base fields are written first, so the two keys put here replace any same-named key
        // the base wrote.
        JSONObject json = super.toJson();
        json.put("fl.event.count", this.eventCount);
        json.put("fl.event.set.complete", this.setComplete);
        return json;
    }
}
