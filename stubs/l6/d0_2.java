// Stand-in for the older media player's media format (l6).
package l6;

import com.google.android.exoplayer2.Format$Builder;
import com.google.android.exoplayer2.drm.DrmInitData;

public final class d0_2 {
    // Language, sample MIME type, DRM data, width and height (-1 when unknown).
    public final String c;
    public final String l;
    public final DrmInitData S;
    public final int U;
    public final int V;

    public d0_2(Format$Builder builder) {
        this.c = builder.c;
        this.l = builder.l;
        this.S = builder.n;
        this.U = builder.p;
        this.V = builder.q;
    }

    public Format$Builder a() {
        Format$Builder builder = new Format$Builder();
        builder.c = c;
        builder.l = l;
        builder.n = S;
        builder.p = U;
        builder.q = V;
        return builder;
    }

    // Pixel count, or -1 when a side is unknown.
    public int b() {
        return U == -1 || V == -1 ? -1 : U * V;
    }
}
