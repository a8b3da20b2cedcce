// Stand-in for the media3 player's video size (u1).
package u1;

public final class c1_2 {
    public final int a;
    public final int b;

    public c1_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
