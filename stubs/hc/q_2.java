// Stand-in for the Firestore SDK's sequence number consumer (hc): kind 0 takes targets', kind 1
// orphaned documents' numbers; both feed the collector.
package hc;

public final class q_2 {
    private final s_2 collector;
    private final int kind;

    public q_2(s_2 collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    public void a(long sequenceNumber) {
        collector.b(sequenceNumber);
    }
}
