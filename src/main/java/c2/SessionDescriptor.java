package c2;

import u1.s0_2;

/** One playback session: a window of the timeline, followed across timeline changes. */
public final class SessionDescriptor {
    public final String a;
    // The window index, and whether the session has been current.
    public int b;
    public boolean e;

    SessionDescriptor(String id, int windowIndex) {
        this.a = id;
        this.b = windowIndex;
    }

    // Whether playback has moved past this session's window.
    public boolean a(EventTime eventTime) {
        return eventTime.c > b;
    }

    // Whether the session's period is still in the new timeline; moves it to its new window.
    public boolean b(s0_2 oldTimeline, s0_2 newTimeline) {
        if (oldTimeline == null || b >= oldTimeline.a.length) {
            return b < newTimeline.a.length;
        }
        b = newTimeline.c(oldTimeline.a[b]);
        return b != -1;
    }
}
