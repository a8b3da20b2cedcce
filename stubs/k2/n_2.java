// Stand-in for the media3 codec decoder exception with its error code (k2).
package k2;

public final class n_2 extends Exception {
    public final int a;

    public n_2(int errorCode) {
        super("Decoder failed: " + errorCode);
        this.a = errorCode;
    }
}
