// Stand-in for the Firestore SDK's immutable map (mb).
package mb;

import java.util.Map;

public final class d_2 {
    private final Map map;

    public d_2(Map map) {
        this.map = map;
    }

    public Object y(Object key) {
        return map.get(key);
    }
}
