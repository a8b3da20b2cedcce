// Stand-in for the older media player's timeline: one period (uid, duration in ms) per window (l6).
package l6;

import java.util.Arrays;

public final class v1_2 {
    public final Object[] a;
    public final long[] b;

    public v1_2(Object[] periodUids, long[] durationsMs) {
        this.a = periodUids;
        this.b = durationsMs;
    }

    // The index of the period with this uid, or -1.
    public int c(Object uid) {
        return Arrays.asList(a).indexOf(uid);
    }
}
