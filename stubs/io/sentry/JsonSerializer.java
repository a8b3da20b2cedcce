// Stand-in for the error reporter's serializer (io.sentry): writes values and envelopes as JSON.
package io.sentry;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSerializer {

    public void serialize(Object value, OutputStream out) throws IOException {
        StringBuilder text = new StringBuilder();
        if (value instanceof SentryEnvelope) {
            // Envelope: a header line, then per item a header line with the length and the item.
            SentryEnvelope envelope = (SentryEnvelope) value;
            text.append("{\"event_id\":\"").append(envelope.a).append("\"}\n");
            for (Object item : envelope.b) {
                String json = write(item);
                int length = json.getBytes(StandardCharsets.UTF_8).length;
                // Item headers carry only the length here, while Sentry's envelope items also name
                // their type.
                text.append("{\"length\":").append(length).append("}\n").append(json).append('\n');
            }
        } else {
            text.append(write(value));
        }
        out.write(text.toString().getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static String write(Object value) throws IOException {
        Object json = json(value);
        return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }

    private static Object json(Object value) throws IOException {
        try {
            if (value instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    object.put(String.valueOf(e.getKey()), json(e.getValue()));
                }
                return object;
            }
            if (value instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object item : (Collection<?>) value) {
                    array.put(json(item));
                }
                return array;
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (value == null) {
            return JSONObject.NULL;
        }
        // Other objects become their toString text here, where Sentry writes its own types field
        // by field.
        return value instanceof Number || value instanceof Boolean ? value : value.toString();
    }
}
