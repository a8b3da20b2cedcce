// Stand-in for the media3 player's media format (androidx.media3.common).
package androidx.media3.common;

import u1.n_2;

public final class b_2 {
    // Language, sample MIME type, DRM data, width and height (-1 when unknown).
    public final String d;
    public final String n;
    public final DrmInitData r;
    public final int t;
    public final int u;

    public b_2(n_2 builder) {
        this.d = builder.d;
        this.n = builder.n;
        this.r = builder.r;
        this.t = builder.s;
        this.u = builder.t;
    }

    public n_2 a() {
        n_2 builder = new n_2();
        builder.d = d;
        builder.n = n;
        builder.r = r;
        builder.s = t;
        builder.t = u;
        return builder;
    }

    // Pixel count, or -1 when a side is unknown.
    public int b() {
        return t == -1 || u == -1 ? -1 : t * u;
    }
}
