// Stand-in for a shrunk JSON helper (json).
package json;

import java.util.Map;

import org.json.JSONObject;

public final class JsonUtil {
    // Nested maps and collections become nested JSON objects and arrays; null gives {}.
    public static JSONObject fromMap(Map map) {
        return map == null ? new JSONObject() : new JSONObject(map);
    }
}
