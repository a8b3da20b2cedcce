// Stand-in for the older player's exception with type (1 = renderer) and format support (l6).
package l6;

public final class n_2 extends a1_2 {
    public final int c;
    public final int K;

    public n_2(int type, Throwable cause, int errorCode, int rendererFormatSupport) {
        super("Playback error", cause, errorCode);
        this.c = type;
        this.K = rendererFormatSupport;
    }
}
