// Stand-in for the Firestore SDK's transaction (fc): versions read, writes, use flag, write error.
package fc;

import java.util.ArrayList;
import java.util.HashMap;

public final class j0_2 {
    public final lc.j_2 a;
    public final HashMap<ic.i_2, ic.p_2> b = new HashMap<>();
    public final ArrayList<jc.h_2> c = new ArrayList<>();
    public boolean d;
    public cc.j0_2 e;

    public j0_2(lc.j_2 datastore) {
        a = datastore;
    }

    // The version read for key, which its verify write must still find.
    public ic.p_2 a(ic.i_2 key) {
        return b.get(key);
    }
}
