// Stand-in for the Firestore SDK's sequence number collector (hc): keeps the n lowest, largest
// first in queue a.
package hc;

import java.util.Collections;
import java.util.PriorityQueue;

public final class s_2 {
    public final PriorityQueue<Long> a = new PriorityQueue<>(Collections.reverseOrder());
    private final int n;

    public s_2(int n) {
        this.n = n;
    }

    public void b(long sequenceNumber) {
        if (a.size() < n) {
            a.add(sequenceNumber);
        } else if (sequenceNumber < a.peek()) {
            a.poll();
            a.add(sequenceNumber);
        }
    }
}
