// Stand-in for the media library's extractor output (mkvcontainer): keeps the seek map it is sent.
package mkvcontainer;

import extractorapi.UnseekableSeekMap;

public final class ReaderOutput {
    public UnseekableSeekMap sentSeekMap;

    public void seekMap(UnseekableSeekMap map) {
        sentSeekMap = map;
    }
}
