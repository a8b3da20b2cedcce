// Stand-in for the media3 player's calls into the platform's playback metrics (b2).
package b2;

import android.media.metrics.PlaybackMetrics;

public final class d0_2 {
    public static void j(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
