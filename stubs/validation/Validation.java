// Stand-in for the realtime database's assertion helper (validation).
package validation;

public final class Validation {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
