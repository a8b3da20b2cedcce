// Stand-in for the media3 extractor of subtitles no parser reads (r2).
package r2;

import androidx.media3.common.b_2;

public final class o_2 implements z2.q_2 {
    public final b_2 a;

    public o_2(b_2 format) {
        this.a = format;
    }
}
