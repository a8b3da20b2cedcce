// Stand-in for the media3 audio sink's write exception with the write error code (d2).
package d2;

public final class v_2 extends Exception {
    public final int a;

    public v_2(int errorCode) {
        super("AudioTrack write failed: " + errorCode);
        this.a = errorCode;
    }
}
