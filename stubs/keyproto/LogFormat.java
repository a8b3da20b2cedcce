// Stand-in for the crypto library's message text format (keyproto).
package keyproto;

public final class LogFormat {
    public static String format(Object message) {
        return String.valueOf(message);
    }
}
