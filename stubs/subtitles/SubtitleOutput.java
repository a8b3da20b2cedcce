// Stand-in for the media library's subtitle output options (subtitles): parsers here pass on all cues.
package subtitles;

public final class SubtitleOutput {
}
