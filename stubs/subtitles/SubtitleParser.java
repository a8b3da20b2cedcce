// Stand-in for the media library's subtitle parser interface (subtitles).
package subtitles;

import mediautil.OutputCallback;

public interface SubtitleParser {
    // Parses data[offset, offset + length) and passes the cues to cb.
    void parse(byte[] data, int offset, int length, SubtitleOutput output, OutputCallback<SubtitleResult> cb);

    ParsedSubtitles parseToSubtitle(int offset, byte[] data, int length);

    int getCueReplacementBehavior();

    void reset();
}
