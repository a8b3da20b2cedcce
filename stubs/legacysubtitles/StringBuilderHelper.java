// Stand-in for the media library's legacy subtitle adapter (legacysubtitles).
package legacysubtitles;

import java.util.ArrayList;

import subtitles.ParsedSubtitles;
import subtitles.SubtitleOutput;
import subtitles.SubtitleParser;
import subtitles.SubtitleResult;

public final class StringBuilderHelper {
    // Runs the parser over data[offset, offset + length) and keeps every result.
    public static ParsedSubtitles decodeSubtitles(SubtitleParser parser, byte[] data, int offset, int length) {
        ArrayList<SubtitleResult> results = new ArrayList<>();
        parser.parse(data, offset, length, new SubtitleOutput(), results::add);
        return new ParsedSubtitles(results);
    }
}
