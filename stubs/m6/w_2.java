// Stand-in for the older player's metrics listener, reporting to a PlaybackSession (m6).
package m6;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

import g0.d_2;

import l6.a1_2;
import l6.d0_2;
import l6.v1_2;

public final class w_2 implements c_2, x_2 {
    public final Context a;
    public final u_2 b;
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
    public a1_2 n;
    public d_2 o;
    public d_2 p;
    public d_2 q;
    // The video, audio and text formats last reported.
    public d0_2 r;
    public d0_2 s;
    public d0_2 t;
    // Seeking, the data type of the last load error (4 = manifest), and a fatal error seen.
    public boolean u;
    public int v;
    public boolean w;
    // Audio underruns, and whether anything was reported for the current session.
    public int z;
    public boolean A;

    public w_2(Context context, PlaybackSession session) {
        this.a = context.getApplicationContext();
        this.c = session;
        this.d = SystemClock.elapsedRealtime();
        this.b = new u_2(this);
    }

    // A pending format is reported only for the current session.
    public boolean a(d_2 pending) {
        return pending != null && pending.d.equals(b.f);
    }

    // Starts the metrics of the session that became current.
    @Override
    public void a(b_2 eventTime, String sessionId) {
        i = sessionId;
        j = new PlaybackMetrics.Builder();
        z = 0;
        A = false;
        c(eventTime.b, eventTime.d);
    }

    // Records the duration of the event's period once the timeline has it.
    public void c(v1_2 timeline, Object periodUid) {
        int index = periodUid == null ? -1 : timeline.c(periodUid);
        if (j != null && index != -1) {
            j.setMediaDurationMillis(timeline.b[index]);
        }
    }

    // Sends the metrics of the ending session, if anything was reported for it.
    @Override
    public void d(b_2 eventTime, String sessionId) {
        if (j != null && sessionId.equals(i)) {
            if (A) {
                c.reportPlaybackMetrics(j.setAudioUnderrunCount(z).build());
            }
            j = null;
            i = null;
        }
    }

    // Reports a track change; a null format turns the track off. Reasons map as in media3's.
    public void e(int trackType, long elapsedRealtime, d0_2 format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(trackType)
                .setTimeSinceCreatedMillis(elapsedRealtime - d);
        if (format == null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON)
                    .setTrackChangeReason(reason > 3 ? TrackChangeEvent.TRACK_CHANGE_REASON_OTHER
                            : reason == 0 ? TrackChangeEvent.TRACK_CHANGE_REASON_UNKNOWN : reason + 1)
                    .setWidth(format.U).setHeight(format.V);
            if (format.l != null) {
                builder.setSampleMimeType(format.l);
            }
        }
        A = true;
        c.reportTrackChangeEvent(builder.build());
    }
}
