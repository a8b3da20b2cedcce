// Stand-in for the older audio sink's write exception with the write error code (n6).
package n6;

public final class n_2 extends Exception {
    public final int a;

    public n_2(int errorCode) {
        super("AudioTrack write failed: " + errorCode);
        this.a = errorCode;
    }
}
