// Stand-in for the older player's playback session: a window followed across timelines (m6).
package m6;

import l6.v1_2;

public final class t_2 {
    public final String a;
    // The window index, and whether the session has been current.
    public int b;
    public boolean e;

    t_2(String id, int windowIndex) {
        this.a = id;
        this.b = windowIndex;
    }

    // Whether playback has moved past this session's window.
    public boolean a(b_2 eventTime) {
        return eventTime.c > b;
    }

    // Whether the session's period is still in the new timeline; moves it to its new window.
    public boolean b(v1_2 oldTimeline, v1_2 newTimeline) {
        if (oldTimeline == null || b >= oldTimeline.a.length) {
            return b < newTimeline.a.length;
        }
        b = newTimeline.c(oldTimeline.a[b]);
        return b != -1;
    }
}
