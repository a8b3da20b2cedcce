// Stand-in for a support-library holder class picked by kind (android.support.v4.media.session).
package android.support.v4.media.session;

import android.net.TrafficStats;

/**
 * Kind 0: a saved traffic-stats tag in a, put back by j(). Kind 7: a content item's uri (a),
 * description (b) and link uri (c).
 */
public final class p_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public p_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    public void j() {
        if (this.kind == 0) {
            TrafficStats.setThreadStatsTag((Integer) this.a);
        }
    }
}
