// Stand-in for the older track selector's text candidate: handled, and in the given language (b8).
package b8;

import k7.c1_2;
import l6.d0_2;

public final class l_2 {
    public final int a;
    public final c1_2 b;
    public final int c;
    public final d0_2 d;
    public final boolean e;
    public final boolean f;

    public l_2(int rendererIndex, c1_2 group, int trackIndex, i_2 parameters, int support,
            String language) {
        this.a = rendererIndex;
        this.b = group;
        this.c = trackIndex;
        this.d = group.d[trackIndex];
        // The renderer handles the format when the support's low bits are 4.
        this.e = (support & 7) == 4;
        this.f = language != null && language.equals(d.c);
    }
}
