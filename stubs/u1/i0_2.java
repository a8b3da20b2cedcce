// Stand-in for the media3 player's playback exception with its error code (u1).
package u1;

public class i0_2 extends Exception {
    public final int a;

    public i0_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.a = errorCode;
    }
}
