// Stand-in for the older track selector's parameters: the viewport and whether it may rotate (b8).
package b8;

public final class i_2 {
    public final int M;
    public final int N;
    public final boolean O;

    public i_2(int viewportWidth, int viewportHeight, boolean orientationMayChange) {
        this.M = viewportWidth;
        this.N = viewportHeight;
        this.O = orientationMayChange;
    }
}
