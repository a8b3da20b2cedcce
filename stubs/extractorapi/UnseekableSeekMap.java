// Stand-in for the media library's unseekable seek map (extractorapi).
package extractorapi;

public final class UnseekableSeekMap {
    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
