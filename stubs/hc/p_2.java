// Stand-in for the Firestore SDK's LRU reference delegate (hc), in memory: sequence numbers of
// targets (a, by target id) and of orphaned documents (b, by key).
package hc;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.HashSet;

public final class p_2 {
    public final HashMap<Integer, Long> a = new HashMap<>();
    public final HashMap<Object, Long> b = new HashMap<>();

    // The cache size, counted in entries.
    public long y() {
        return a.size() + b.size();
    }

    // The count of distinct sequence numbers.
    public long p() {
        HashSet<Long> numbers = new HashSet<>(a.values());
        numbers.addAll(b.values());
        return numbers.size();
    }

    public void c(q_2 consumer) {
        for (long n : a.values()) {
            consumer.a(n);
        }
    }

    public void v(q_2 consumer) {
        for (long n : b.values()) {
            consumer.a(n);
        }
    }

    // Removes targets at or below the bound that are not active.
    public int a(long upperBound, SparseArray activeTargets) {
        int before = a.size();
        a.entrySet().removeIf(e -> e.getValue() <= upperBound && activeTargets.get(e.getKey()) == null);
        return before - a.size();
    }

    public int t(long upperBound) {
        int before = b.size();
        b.values().removeIf(n -> n <= upperBound);
        return before - b.size();
    }
}
