package analytics.events;

// Argument checks that fail with the caller's message.
public final class Checks {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
