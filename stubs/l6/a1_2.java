// Stand-in for the older media player's playback exception with its error code (l6).
package l6;

public class a1_2 extends Exception {
    public final int a;

    public a1_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.a = errorCode;
    }
}
