// Stand-in for the Firestore SDK's LRU parameters (p3): percentile to collect, cache size
// threshold (-1 disables), maximum sequence numbers.
package p3;

public final class f_2 {
    public final int a;
    public final long b;
    public final int c;

    public f_2(int percentile, long threshold, int maximum) {
        a = percentile;
        b = threshold;
        c = maximum;
    }
}
