/*
 * Builders for the platform's network, error and state metric events.
 */
package c2;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

/** Builders of the platform's playback metric events (API 31 and later). */
public final class MetricEventBuilders {
    /**
     * Each call returns a new, empty builder. Callers set its fields and build it, so builders are
     * never shared between events.
     */
    public static NetworkEvent.Builder networkEvent() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder playbackErrorEvent() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder playbackStateEvent() {
        return new PlaybackStateEvent.Builder();
    }
}
