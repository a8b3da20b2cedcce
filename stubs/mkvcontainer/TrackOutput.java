// Stand-in for the media library's track output (mkvcontainer): sample bytes and, per committed
// sample, {timeUs, flags, size, offset}.
package mkvcontainer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class TrackOutput {
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final ArrayList<long[]> samples = new ArrayList<>();

    public void write(byte[] bytes) {
        data.write(bytes, 0, bytes.length);
    }

    public void sampleMetadata(long timeUs, int flags, int size, int offset) {
        samples.add(new long[]{timeUs, flags, size, offset});
    }
}
