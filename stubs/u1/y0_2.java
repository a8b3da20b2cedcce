// Stand-in for the media3 player's track group with the selected flags (u1).
package u1;

public final class y0_2 {
    public final int a;
    public final t0_2 b;
    public final boolean[] e;

    public y0_2(t0_2 group, boolean[] selected) {
        this.a = group.a;
        this.b = group;
        this.e = selected;
    }
}
