// Stand-in for the media library's Matroska extractor state (mkvcontainer): tracks, cues, the
// block being read and sample output.
package mkvcontainer;

import android.util.SparseArray;

import java.io.IOException;
import java.util.Arrays;

import commonutil.ScratchBuffer;
import extractorapi.ExtractorInput;
import mediacommon.ParserException;
import mediautil.LongArray;

public final class ContainerReader {
    public ReaderOutput output;
    public final SparseArray<TrackEntry> tracks = new SparseArray<>();
    public TrackEntry currentTrack;
    public final VarintReader varintReader = new VarintReader();
    public final ScratchBuffer scratch = new ScratchBuffer(4);
    public final ScratchBuffer blockAdditionalData = new ScratchBuffer(0);
    public final ScratchBuffer seekEntryIdBytes = new ScratchBuffer(4);

    public long timecodeScale = 1000000L;
    public long durationTimecode = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public long segmentContentPosition = -1L;
    public long segmentContentSize = -1L;
    public long cuesContentPosition = -1L;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1L;
    public boolean seekForCuesEnabled;
    public boolean seekForCues;
    public boolean seekMapSent;
    public LongArray cueTimesUs;
    public LongArray cueClusterPositions;
    public boolean clusterPositionSeen;
    public long clusterTimecodeUs = -9223372036854775807L;

    public int blockState;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockSampleCount;
    public int blockSampleIndex;
    public int[] blockSampleSizes;
    public int blockFlags;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;

    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.create("Element " + id + " must be in a TrackEntry", null);
        }
    }

    public void assertInCues(int id) throws ParserException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ParserException.create("Element " + id + " must be in a Cues", null);
        }
    }

    // Timecodes count timecodeScale nanoseconds.
    public long scaleTimecodeToUs(long timecode) {
        // Plain multiplication here; the media library throws if timecodeScale is unset and scales
        // with a helper built to avoid long overflow on large timecodes.
        return timecode * timecodeScale / 1000L;
    }

    // Reads on into the scratch buffer until it holds length bytes.
    public void readScratch(ExtractorInput input, int length) throws IOException {
        if (scratch.limit >= length) {
            return;
        }
        if (scratch.data.length < length) {
            scratch.data = Arrays.copyOf(scratch.data, Math.max(scratch.data.length * 2, length));
        }
        input.readFully(scratch.data, scratch.limit, length - scratch.limit);
        scratch.limit = length;
    }

    // Writes a sample, after the bytes header stripping removed, and returns the bytes written.
    public int writeSampleData(ExtractorInput input, TrackEntry track, int size, boolean isBlockGroup) throws IOException {
        // Copies the sample bytes as they are, whereas the media library's extractor also handles
        // encryption signal bytes, NAL length rewriting and subtitle samples.
        byte[] sample = new byte[size];
        input.readFully(sample, 0, size);
        int written = size;
        if (track.sampleStrippedBytes != null) {
            track.output.write(track.sampleStrippedBytes);
            written += track.sampleStrippedBytes.length;
        }
        track.output.write(sample);
        return written;
    }

    public void commitSampleToOutput(TrackEntry track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset);
    }
}
