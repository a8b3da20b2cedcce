// Stand-in for the media3 subtitle extractor: a parser for the format, no extraction (r3).
package r3;

import androidx.media3.common.b_2;

public final class h_2 implements z2.q_2 {
    public final f6.i1_2.Parser a;
    public final b_2 b;

    public h_2(f6.i1_2.Parser parser, b_2 format) {
        this.a = parser;
        this.b = format;
    }
}
