// Stand-in for the Firestore SDK's local documents view (hc): remote documents a, with overlays of
// pending batches.
package hc;

import java.util.Map;
import java.util.Set;

public final class i_2 {
    public final g0_2 a;
    private final n_2.Queue queue;
    private final n_2.Overlays overlays;

    i_2(g0_2 remote, n_2.Queue queue, n_2.Overlays overlays) {
        a = remote;
        this.queue = queue;
        this.overlays = overlays;
    }

    // Points each document's overlay at the oldest pending batch writing it, or drops it.
    public void g(Map<ic.i_2, ic.m_2> documents) {
        for (ic.i_2 key : documents.keySet()) {
            overlays.a.remove(key);
            for (jc.i_2 batch : queue.a) {
                if (batch.b().contains(key)) {
                    overlays.a.put(key, batch.a);
                    break;
                }
            }
        }
    }

    public Map<ic.i_2, ic.m_2> b(Set<ic.i_2> keys) {
        return a.o(keys);
    }
}
