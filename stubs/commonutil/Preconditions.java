// Stand-in for Play services' precondition helpers (commonutil).
package commonutil;

import android.text.TextUtils;
import android.util.Log;

public final class Preconditions {
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void logException(Exception exception) {
        Log.e("Preconditions", "task failed", exception);
    }
}
