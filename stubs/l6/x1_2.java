// Stand-in for the older media player's current tracks (l6).
package l6;

import ja.q0_2;

public final class x1_2 {
    public final q0_2 a;

    public x1_2(w1_2... groups) {
        ja.n0_2 builder = q0_2.F();
        for (w1_2 group : groups) {
            builder.g(group);
        }
        this.a = builder.l();
    }

    // Whether a track of this type is selected.
    public boolean b(int trackType) {
        for (Object item : a) {
            w1_2 group = (w1_2) item;
            for (int i = 0; group.b.c == trackType && i < group.a; i++) {
                if (group.e[i]) {
                    return true;
                }
            }
        }
        return false;
    }
}
