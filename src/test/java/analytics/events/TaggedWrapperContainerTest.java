/*
 * Tests TaggedWrapper in the roles it takes on depending on the object passed to its constructor:
 * building platform AudioAttributes, parsing WebVTT cues boxed in MP4, feeding Matroska elements
 * to a container reader, and merging track groups from several holders. Small helpers build byte
 * input: cat joins arrays, box prefixes content with a four-byte big-endian size and a four-byte
 * type, and block writes one SimpleBlock and returns the sample sizes it produced. The Matroska
 * tests share a reader primed by matroska with a single open track entry.
 */
package analytics.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.media.AudioAttributes;
import android.text.Layout;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import mediacommon.ParserException;
import mediasource.LoadableSource;
import mediasource.TrackGroup;
import mediasource.TrackGroupArray;
import mergedsource.TrackHolder;
import mkvcontainer.ContainerReader;
import mkvcontainer.TrackOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperContainerTest {

    @Test
    public void buildsAudioAttributesFromConfig() {
        TaggedWrapper w = new TaggedWrapper(new audioattrs.AudioAttributesConfig(AudioAttributes.CONTENT_TYPE_MUSIC,
                AudioAttributes.FLAG_AUDIBILITY_ENFORCED, AudioAttributes.USAGE_ALARM, AudioAttributes.ALLOW_CAPTURE_BY_NONE,
                AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER));
        // target holds the platform object built from the config.
        AudioAttributes attrs = (AudioAttributes) w.target;
        assertEquals(AudioAttributes.CONTENT_TYPE_MUSIC, attrs.getContentType());
        assertEquals(AudioAttributes.USAGE_ALARM, attrs.getUsage());
        // Masking checks only the enforced-audibility bit, whatever other flag bits getFlags
        // returns.
        assertEquals(AudioAttributes.FLAG_AUDIBILITY_ENFORCED, attrs.getFlags() & AudioAttributes.FLAG_AUDIBILITY_ENFORCED);
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_NONE, attrs.getAllowedCapturePolicy());
        assertEquals(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER, attrs.getSpatializationBehavior());
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] content = cat(parts);
        // The size counts the 8-byte header too: box("vtte") is 8 bytes of header and nothing
        // else.
        return cat(ByteBuffer.allocate(4).putInt(8 + content.length).array(), utf8(type), content);
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void parsesWebvttCuesBoxedInMp4() {
        // Two junk bytes before the boxes, a cue with settings, a skipped box, a cue without settings.
        byte[] boxes = cat(new byte[2], box("vttc", box("sttg", utf8("align:start line:0 size:50%")),
                box("payl", utf8("<b>Hi</b> &amp; bye\n"))), box("vtte"), box("vttc", box("payl", utf8("Second"))));
        TaggedWrapper w = new TaggedWrapper(new Object());
        assertEquals(2, w.getCueReplacementBehavior());
        // Offset 2 skips the two junk bytes and the length covers the rest, so parsing starts at
        // the first box header.
        subtitles.ParsedSubtitles parsed = w.parseToSubtitle(2, boxes, boxes.length - 2);
        assertEquals(1, parsed.results.size());
        subtitles.SubtitleResult result = parsed.results.get(0);
        // All cues land in one result whose start time is Long.MIN_VALUE + 1 rather than a time
        // taken from the bytes.
        assertEquals(-9223372036854775807L, result.startTimeUs);
        assertEquals(2, result.cues.size());
        cues.Cue first = result.cues.get(0);
        // The payload's tags are stripped, &amp; is decoded and the trailing newline dropped;
        // "align:start" gives ALIGN_NORMAL and "size:50%" gives 0.5.
        assertEquals("Hi & bye", first.text.toString());
        assertEquals(Layout.Alignment.ALIGN_NORMAL, first.textAlignment);
        assertEquals(0.5F, first.size, 0F);
        // The second cue has no settings box, so it gets the defaults: centred, size 1; the vtte
        // box between the cues adds no cue.
        cues.Cue second = result.cues.get(1);
        assertEquals("Second", second.text.toString());
        assertEquals(Layout.Alignment.ALIGN_CENTER, second.textAlignment);
        assertEquals(1F, second.size, 0F);

        // Only 4 bytes left where a box header needs 8.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> w.parse(new byte[]{0, 0, 0, 8}, 0, 4, new subtitles.SubtitleOutput(), r -> { }));
        // Only 4 bytes remain where an 8-byte header is needed, so parse rejects them instead of
        // reading past the end.
        assertEquals("Incomplete Mp4Webvtt Top Level box header found.", e.getMessage());
    }

    /**
     * Opens a track entry and sets its fields by element ID; the assertions in
     * buildsTrackEntryFromElementsAndRejects show which field each ID fills. The reader needs an
     * output before any element arrives.
     */
    private static TaggedWrapper matroska(ContainerReader reader) throws Exception {
        reader.output = new mkvcontainer.ReaderOutput();
        TaggedWrapper w = new TaggedWrapper(reader);
        w.startMasterElement(174, 0, 0);
        w.integerElement(215, 1);
        w.integerElement(131, 1);
        w.stringElement(134, "V_VP9");
        w.integerElement(2352003, 1000000);
        w.integerElement(21432, 1);
        w.integerElement(21947, 1);
        // The float 44100.9 is expected to end up as sample rate 44100, so the fraction is
        // dropped.
        w.floatElement(181, 44100.9);
        return w;
    }

    @Test
    public void buildsTrackEntryFromElementsAndRejects() throws Exception {
        ContainerReader reader = new ContainerReader();
        TaggedWrapper w = matroska(reader);
        mkvcontainer.TrackEntry track = reader.currentTrack;
        assertEquals(1, track.number);
        assertEquals(1, track.type);
        assertEquals("V_VP9", track.codecId);
        assertEquals(2, track.stereoMode);
        assertEquals(android.media.MediaFormat.COLOR_STANDARD_BT709, track.colorSpace);
        assertEquals(44100, track.sampleRate);

        // An unsupported DocType fails with the type named in the message.
        ParserException e = assertThrows(ParserException.class, () -> w.stringElement(17026, "avi"));
        assertEquals("DocType avi not supported", e.getMessage());
    }

    // Writes a SimpleBlock for track 1 at relative timecode 2 and returns the sizes it committed.
    private static List<Long> block(TaggedWrapper w, TrackOutput out, int flags, int... rest) throws Exception {
        // Header bytes: byte 0 is 0x81, track number 1 as a one-byte varint whose top bit marks
        // its length; bytes 1 and 2 hold relative timecode 2 big-endian; byte 3 holds the flags;
        // rest supplies the lacing header and sample data.
        byte[] bytes = new byte[4 + rest.length];
        bytes[0] = (byte) 0x81;
        bytes[2] = 2;
        bytes[3] = (byte) flags;
        for (int i = 0; i < rest.length; i++) {
            bytes[4 + i] = (byte) rest[i];
        }
        // Only the samples this block added are checked and returned.
        int before = out.samples.size();
        w.binaryElement(163, bytes.length, new extractorapi.ExtractorInput(bytes));
        List<Long> sizes = new ArrayList<>();
        for (long[] sample : out.samples.subList(before, out.samples.size())) {
            // The first sample's expected time, 12000, is (10 + 2) * 1000: the value 10 set before
            // the blocks plus the relative timecode 2; each further sample of the same block is
            // expected 1000 later.
            assertEquals(12000L + 1000L * sizes.size(), sample[0]);
            // sample[1] mirrors the 0x80 bit of the flags.
            assertEquals((flags & 0x80) != 0 ? 1L : 0L, sample[1]);
            sizes.add(sample[2]);
        }
        return sizes;
    }

    @Test
    public void readsBlocksInEachLacingMode() throws Exception {
        ContainerReader reader = new ContainerReader();
        TaggedWrapper w = matroska(reader);
        TrackOutput out = new TrackOutput();
        // The output is attached and the track registered under number 1, so blocks naming track 1
        // reach it.
        reader.currentTrack.output = out;
        reader.tracks.put(1, reader.currentTrack);
        // The 10 set here is the base that block times build on, as the 12000 check in block
        // shows.
        w.integerElement(231, 10);

        // Flags 0x80 with no lacing bits: one keyframe sample of 3 bytes.
        assertEquals(List.of(3L), block(w, out, 0x80, 'a', 'b', 'c'));
        assertArrayEquals(utf8("abc"), out.data.toByteArray());
        // blockState is back to 0 once a block has been fully consumed.
        assertEquals(0, reader.blockState);
        // Fixed lacing: 2 samples share 4 bytes.
        assertEquals(List.of(2L, 2L), block(w, out, 0x04, 1, 1, 2, 3, 4));
        // Xiph lacing: sizes 255 + 1, then 2; the last sample takes the remaining 3.
        int[] xiph = new int[4 + 261];
        // xiph[0] = 2 means three samples; after the 4 lace bytes 261 data bytes remain, so the
        // last sample gets 261 - 256 - 2 = 3.
        xiph[0] = 2;
        xiph[1] = 255;
        xiph[2] = 1;
        xiph[3] = 2;
        assertEquals(List.of(256L, 2L, 3L), block(w, out, 0x82, xiph));
        // EBML lacing: first size 3, then a difference of 62 - 63 = -1; the last takes 4.
        assertEquals(List.of(3L, 2L, 4L), block(w, out, 0x86, 2, 0x83, 0x80 | 62, 1, 2, 3, 4, 5, 6, 7, 8, 9));
        // Only sample data is written out: 3 + 4 + 261 + 9 = 277 bytes over the four blocks.
        assertEquals(3 + 4 + 261 + 9, out.data.size());

        // Lace byte 1 asks for two samples, but the next byte, 0, has no marker bit set, so no
        // varint length can be read.
        ParserException e = assertThrows(ParserException.class,
                () -> block(w, out, 0x86, 1, 0, 1));
        assertEquals("No valid varint length mask found", e.getMessage());
    }

    @Test
    public void mergesPreparedHoldersOnce() {
        List<Object> calls = new ArrayList<>();
        mediasource.SampleSource callback = new mediasource.SampleSource() {
            @Override
            public void onPrepared(LoadableSource source) {
                calls.add(source);
            }

            @Override
            public void onContinueLoadingRequested(LoadableSource source) {
                calls.add("load");
            }
        };
        TrackHolder h1 = new TrackHolder();
        TrackHolder h2 = new TrackHolder();
        // The group over two holders is expected to report preparation only when every holder has
        // track groups.
        mergedsource.TrackGroupHolder group = new mergedsource.TrackGroupHolder(callback, h1, h2);
        TaggedWrapper w = new TaggedWrapper(group);
        TrackGroup a = new TrackGroup("a");
        TrackGroup b = new TrackGroup("b");
        TrackGroup c = new TrackGroup("c");
        h1.trackGroups = new TrackGroupArray(a, b);
        // h2 has no track groups yet, so nothing is merged and the callback is not called.
        w.onHolderPrepared();
        assertNull(group.trackGroups);
        assertEquals(0, calls.size());
        h2.trackGroups = new TrackGroupArray(c);
        w.onHolderPrepared();
        assertEquals(List.of(group), calls);
        // Groups are joined in holder order: a and b from h1, then c from h2.
        assertEquals(3, group.trackGroups.length);
        assertSame(a, group.trackGroups.get(0));
        assertSame(c, group.trackGroups.get(2));

        // A continue-loading request from either holder is passed on to the group's callback.
        w.onContinueLoadingRequested(h1);
        assertEquals(List.of(group, "load"), calls);
    }
}
