// Stand-in for the media3 player's format builder (u1).
package u1;

import androidx.media3.common.DrmInitData;

public final class n_2 {
    public String d;
    public String n;
    public DrmInitData r;
    public int s = -1;
    public int t = -1;
}
