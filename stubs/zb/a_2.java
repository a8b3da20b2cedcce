// Stand-in for the Firestore SDK's bundle cache (zb): serializer b, bundles by id, named queries
// by name.
package zb;

import java.util.HashMap;

public final class a_2 {
    public final Object b;
    public final HashMap<String, ec.e_2> c = new HashMap<>();
    public final HashMap<String, ec.j_2> e = new HashMap<>();

    public a_2(g.u_2 serializer) {
        b = serializer;
    }

    public ec.e_2 a(String bundleId) {
        return c.get(bundleId);
    }

    public ec.j_2 d(String name) {
        return e.get(name);
    }
}
