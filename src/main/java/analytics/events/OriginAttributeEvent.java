/*
 * JSON payload for an origin attribute. toJson() extends the base payload's object with the
 * attribute name and its parameters.
 */
package analytics.events;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.JsonPayload;
import json.JsonUtil;

public final class OriginAttributeEvent extends JsonPayload {
    public final String attributeName;
    public final Map attributeParams;

    public OriginAttributeEvent(String attributeName, Map attributeParams) {
        this.attributeName = attributeName;
        this.attributeParams = attributeParams;
    }

    @Override // analytics.JsonPayload
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // The parameter map is converted to its own JSON object and nested under one key, not
        // merged into the top level.
        JSONObject parameters = JsonUtil.fromMap(this.attributeParams);
        json.put("fl.origin.attribute.name", this.attributeName);
        json.put("fl.origin.attribute.parameters", parameters);
        return json;
    }
}
