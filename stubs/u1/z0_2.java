// Stand-in for the media3 player's current tracks (u1).
package u1;

import ja.q0_2;

public final class z0_2 {
    public final q0_2 a;

    public z0_2(y0_2... groups) {
        ja.n0_2 builder = q0_2.F();
        for (y0_2 group : groups) {
            builder.g(group);
        }
        this.a = builder.l();
    }

    // Whether a track of this type is selected.
    public boolean a(int trackType) {
        for (Object item : a) {
            y0_2 group = (y0_2) item;
            for (int i = 0; group.b.c == trackType && i < group.a; i++) {
                if (group.e[i]) {
                    return true;
                }
            }
        }
        return false;
    }
}
