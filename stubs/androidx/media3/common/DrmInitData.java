// Stand-in for the media3 player's DRM init data: its scheme data (androidx.media3.common).
package androidx.media3.common;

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
