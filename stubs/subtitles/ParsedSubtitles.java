// Stand-in for the media library's whole-file subtitle (subtitles): every result a parser gave.
package subtitles;

import java.util.List;

public final class ParsedSubtitles {
    public final List<SubtitleResult> results;

    public ParsedSubtitles(List<SubtitleResult> results) {
        this.results = results;
    }
}
