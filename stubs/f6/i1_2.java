// Stand-in for the media3 subtitle parser factory: which subtitle MIME types it reads (f6).
package f6;

import androidx.media3.common.b_2;

import java.util.Arrays;
import java.util.List;

public final class i1_2 implements r3.k_2 {
    private static final List TYPES = Arrays.asList("text/vtt", "application/x-subrip",
            "application/ttml+xml", "text/x-ssa", "application/x-quicktime-tx3g");

    public boolean h(b_2 format) {
        return TYPES.contains(format.n);
    }

    public Parser c(b_2 format) {
        if (!h(format)) {
            throw new IllegalArgumentException("Unsupported MIME type: " + format.n);
        }
        return new Parser(format.n);
    }

    // A parser of one subtitle MIME type.
    public static final class Parser {
        public final String a;

        Parser(String mimeType) {
            this.a = mimeType;
        }
    }
}
