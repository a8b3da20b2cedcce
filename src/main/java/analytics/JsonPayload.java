package analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the analytics frames. Subclasses add their own keys on top of the creation time.
 */
public class JsonPayload {
    public final long timestamp = System.currentTimeMillis();

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fl.frame.timestamp", this.timestamp);
        return json;
    }
}
