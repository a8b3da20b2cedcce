// Stand-in for the media library's assertions (assertions).
package assertions;

public final class Assertions {
    public static <T> T checkStateNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
