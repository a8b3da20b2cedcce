// Stand-in for the Firestore SDK's local store (hc), kept in memory: mutation queue c, overlays d,
// remote documents e, local documents f, bundles j, active targets k.
package hc;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;

public final class n_2 {
    public final Queue c = new Queue();
    public final Overlays d = new Overlays();
    public final g0_2 e = new g0_2();
    public final i_2 f = new i_2(e, c, d);
    public final zb.a_2 j;
    public final SparseArray k = new SparseArray();

    public n_2(zb.a_2 bundles) {
        j = bundles;
    }

    // Pending mutation batches, oldest first, and the last stream token.
    public static final class Queue {
        public final ArrayList<jc.i_2> a = new ArrayList<>();
        public com.google.protobuf.m_2 e;

        // Acknowledges the oldest batch.
        public void b(jc.i_2 batch, com.google.protobuf.m_2 streamToken) {
            s9.f_2.U("Can only acknowledge the first batch in the mutation queue",
                    !a.isEmpty() && a.get(0) == batch);
            e = streamToken;
        }

        public void f(jc.i_2 batch) {
            a.remove(batch);
        }

        // Batch ids must rise along the queue.
        public void a() {
            for (int i = 1; i < a.size(); i++) {
                s9.f_2.U("Mutation batches out of order", a.get(i - 1).a < a.get(i).a);
            }
        }
    }

    // The id of the pending batch that overlays each key.
    public static final class Overlays {
        public final HashMap<ic.i_2, Integer> a = new HashMap<>();

        // Drops the overlays of a batch.
        public void u(int batchId) {
            a.values().removeIf(id -> id == batchId);
        }
    }
}
