// Stand-in for the media3 player's exception with type (1 = renderer) and format support (b2).
package b2;

public final class o_2 extends u1.i0_2 {
    public final int c;
    public final int K;

    public o_2(int type, Throwable cause, int errorCode, int rendererFormatSupport) {
        super("Playback error", cause, errorCode);
        this.c = type;
        this.K = rendererFormatSupport;
    }
}
