// Stand-in for the Firestore SDK's client (fc): its async queue, datastore and in-sync listeners.
package fc;

import java.util.HashSet;
import java.util.Set;

public final class v_2 {
    public final mc.g_2 d;
    public final lc.j_2 e;
    public final Set<e_2> f = new HashSet<>();
    public boolean g;

    public v_2(mc.g_2 queue, lc.j_2 datastore) {
        d = queue;
        e = datastore;
    }

    // Refuses use after the client has been terminated (g).
    public void d() {
        if (g) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }
}
