// Stand-in for the media3 track selector's parameters: the viewport and whether it may rotate (u2).
package u2;

public final class j_2 {
    public final int i;
    public final int j;
    public final boolean k;

    public j_2(int viewportWidth, int viewportHeight, boolean orientationMayChange) {
        this.i = viewportWidth;
        this.j = viewportHeight;
        this.k = orientationMayChange;
    }
}
