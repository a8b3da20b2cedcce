// Stand-in for the older media player's network type lookup; same numbers as the media3 one (d8).
package d8;

import android.content.Context;

public final class r_2 {
    private final x1.q_2 lookup;

    private r_2(Context context) {
        this.lookup = x1.q_2.f(context);
    }

    public static r_2 d(Context context) {
        return new r_2(context);
    }

    public int e() {
        return lookup.g();
    }
}
