// Stand-in for the media library's cues with timing (subtitles).
package subtitles;

import java.util.List;

public final class SubtitleResult {
    public final List<cues.Cue> cues;
    public final long startTimeUs;
    public final long durationUs;

    public SubtitleResult(List<cues.Cue> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
