// Stand-in for the media3 player's track group: formats of one track type (u1).
package u1;

import androidx.media3.common.b_2;

public final class t0_2 {
    public final int a;
    public final int c;
    public final b_2[] d;

    public t0_2(int type, b_2... formats) {
        this.a = formats.length;
        this.c = type;
        this.d = formats;
    }
}
