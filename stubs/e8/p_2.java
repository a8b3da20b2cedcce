// Stand-in for the older media player's video size (e8).
package e8;

public final class p_2 {
    public final int a;
    public final int b;

    public p_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
