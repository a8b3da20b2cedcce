// Stand-in for the older media player's DRM init data: its scheme data (com.google.android.exoplayer2.drm).
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public final class DrmInitData {
    public final SchemeData[] a;
    public final int d;

    public DrmInitData(SchemeData... schemes) {
        this.a = schemes;
        this.d = schemes.length;
    }

    public static final class SchemeData {
        public final UUID b;

        public SchemeData(UUID scheme) {
            this.b = scheme;
        }
    }
}
