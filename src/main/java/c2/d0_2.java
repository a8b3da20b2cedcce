package c2;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

/** Builders of the platform's playback metric events (API 31 and later). */
public final class d0_2 {
    public static NetworkEvent.Builder c() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder g() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder m() {
        return new PlaybackStateEvent.Builder();
    }
}
