package c2;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

import g0.d_2;

import u1.i0_2;
import u1.s0_2;

/**
 * Reports a media3 player's playback to the platform's metrics session c. The player's event
 * batches reach it through MultiCallback.g; the player sets the pending error and formats.
 */
public final class MediaMetricsListener implements AnalyticsListener, SessionListener {
    public final Context a;
    public final PlaybackSessionManager b;
    public final PlaybackSession c;
    // When the listener was made, in elapsed realtime ms.
    public final long d;
    // The session whose metrics j collects.
    public String i;
    public PlaybackMetrics.Builder j;
    // The last discontinuity reason, the last state and network type sent.
    public int k;
    public int l;
    public int m;
    // The error and the formats waiting to be reported.
    public i0_2 n;
    public d_2 o;
    public d_2 p;
    public d_2 q;
    // The video, audio and text formats last reported.
    public androidx.media3.common.b_2 r;
    public androidx.media3.common.b_2 s;
    public androidx.media3.common.b_2 t;
    // Seeking, the data type of the last load error (4 = manifest), and a fatal error seen.
    public boolean u;
    public int v;
    public boolean w;
    // Audio underruns, and whether anything was reported for the current session.
    public int z;
    public boolean A;

    public MediaMetricsListener(Context context, PlaybackSession session) {
        this.a = context.getApplicationContext();
        this.c = session;
        this.d = SystemClock.elapsedRealtime();
        this.b = new PlaybackSessionManager(this);
    }

    // A pending format is reported only for the current session.
    public boolean a(d_2 pending) {
        return pending != null && pending.d.equals(b.f);
    }

    // Starts the metrics of the session that became current.
    @Override
    public void a(EventTime eventTime, String sessionId) {
        i = sessionId;
        j = new PlaybackMetrics.Builder();
        z = 0;
        A = false;
        c(eventTime.b, eventTime.d);
    }

    // Records the duration of the event's period once the timeline has it.
    public void c(s0_2 timeline, Object periodUid) {
        int index = periodUid == null ? -1 : timeline.c(periodUid);
        if (j != null && index != -1) {
            j.setMediaDurationMillis(timeline.b[index]);
        }
    }

    // Sends the metrics of the ending session, if anything was reported for it.
    @Override
    public void d(EventTime eventTime, String sessionId) {
        if (j != null && sessionId.equals(i)) {
            if (A) {
                c.reportPlaybackMetrics(j.setAudioUnderrunCount(z).build());
            }
            j = null;
            i = null;
        }
    }

    /**
     * Reports a track change; a null format turns the track off. The selection reasons 1 initial,
     * 2 manual, 3 adaptive map onto the platform's; others are unknown (0) or other.
     */
    public void e(int trackType, long elapsedRealtime, androidx.media3.common.b_2 format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(trackType)
                .setTimeSinceCreatedMillis(elapsedRealtime - d);
        if (format == null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON)
                    .setTrackChangeReason(reason > 3 ? TrackChangeEvent.TRACK_CHANGE_REASON_OTHER
                            : reason == 0 ? TrackChangeEvent.TRACK_CHANGE_REASON_UNKNOWN : reason + 1)
                    .setWidth(format.t).setHeight(format.u);
            if (format.n != null) {
                builder.setSampleMimeType(format.n);
            }
        }
        A = true;
        c.reportTrackChangeEvent(builder.build());
    }
}
