// Stand-in for the older media player's format builder (com.google.android.exoplayer2).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class Format$Builder {
    public String c;
    public String l;
    public DrmInitData n;
    public int p = -1;
    public int q = -1;
}
