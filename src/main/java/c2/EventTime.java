package c2;

import u1.s0_2;

/** When and where in the playback an analytics event happened. */
public final class EventTime {
    // Elapsed realtime in ms, the timeline, the window index and the media period's uid (or null).
    public final long a;
    public final s0_2 b;
    public final int c;
    public final Object d;

    public EventTime(long realtimeMs, s0_2 timeline, int windowIndex, Object periodUid) {
        this.a = realtimeMs;
        this.b = timeline;
        this.c = windowIndex;
        this.d = periodUid;
    }
}
