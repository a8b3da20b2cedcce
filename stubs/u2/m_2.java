// Stand-in for the media3 track selector's text candidate: handled, and in the given language (u2).
package u2;

import androidx.media3.common.b_2;

import u1.t0_2;

public final class m_2 {
    public final int a;
    public final t0_2 b;
    public final int c;
    public final b_2 d;
    public final boolean e;
    public final boolean f;

    public m_2(int rendererIndex, t0_2 group, int trackIndex, j_2 parameters, int support,
            String language) {
        this.a = rendererIndex;
        this.b = group;
        this.c = trackIndex;
        this.d = group.d[trackIndex];
        // The renderer handles the format when the support's low bits are 4.
        this.e = (support & 7) == 4;
        this.f = language != null && language.equals(d.d);
    }
}
