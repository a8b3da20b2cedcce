// Stand-in for the older media player's track group with the selected flags (l6).
package l6;

public final class w1_2 {
    public final int a;
    public final k7.c1_2 b;
    public final boolean[] e;

    public w1_2(k7.c1_2 group, boolean[] selected) {
        this.a = group.a;
        this.b = group;
        this.e = selected;
    }
}
