// Stand-in for the media3 player's timeline: one period (uid, duration in ms) per window (u1).
package u1;

import java.util.Arrays;

public final class s0_2 {
    public final Object[] a;
    public final long[] b;

    public s0_2(Object[] periodUids, long[] durationsMs) {
        this.a = periodUids;
        this.b = durationsMs;
    }

    // The index of the period with this uid, or -1.
    public int c(Object uid) {
        return Arrays.asList(a).indexOf(uid);
    }
}
