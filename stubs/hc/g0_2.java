// Stand-in for the Firestore SDK's remote document cache (hc), in memory.
package hc;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class g0_2 {
    public final HashMap<ic.i_2, ic.m_2> a = new HashMap<>();
    public final HashMap<ic.i_2, ic.p_2> b = new HashMap<>();

    // The stored document, or an invalid one when none is stored.
    public ic.m_2 c(ic.i_2 key) {
        ic.m_2 document = a.get(key);
        return document != null ? document : new ic.m_2(key);
    }

    public void j(ic.m_2 document, ic.p_2 readTime) {
        a.put(document.b, document);
        b.put(document.b, readTime);
    }

    public Map<ic.i_2, ic.m_2> o(Set<ic.i_2> keys) {
        HashMap<ic.i_2, ic.m_2> documents = new HashMap<>();
        for (ic.i_2 key : keys) {
            documents.put(key, c(key));
        }
        return documents;
    }
}
