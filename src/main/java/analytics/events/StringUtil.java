/*
 * Concatenates three strings into one.
 */
package analytics.events;

// Joins string parts.
public final class StringUtil {
    public static String concat(String first, String second, String third) {
        // A null part appears as the text "null".
        return first + second + third;
    }
}
