// Stand-in for the Firestore SDK's mutation batch (jc): id and mutations.
package jc;

import java.util.HashSet;
import java.util.List;

public final class i_2 {
    public final int a;
    public final List<h_2> d;

    public i_2(int batchId, List<h_2> mutations) {
        a = batchId;
        d = mutations;
    }

    // The keys the batch writes.
    public HashSet<ic.i_2> b() {
        HashSet<ic.i_2> keys = new HashSet<>();
        for (h_2 mutation : d) {
            keys.add(mutation.a);
        }
        return keys;
    }
}
