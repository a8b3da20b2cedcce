// Stand-in for the older player's event time: realtime ms, timeline, window, period uid (m6).
package m6;

import l6.v1_2;

public final class b_2 {
    public final long a;
    public final v1_2 b;
    public final int c;
    public final Object d;

    public b_2(long realtimeMs, v1_2 timeline, int windowIndex, Object periodUid) {
        this.a = realtimeMs;
        this.b = timeline;
        this.c = windowIndex;
        this.d = periodUid;
    }
}
