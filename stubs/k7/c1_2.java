// Stand-in for the older media player's track group: formats of one track type (k7).
package k7;

import l6.d0_2;

public final class c1_2 {
    public final int a;
    public final int c;
    public final d0_2[] d;

    public c1_2(int type, d0_2... formats) {
        this.a = formats.length;
        this.c = type;
        this.d = formats;
    }
}
