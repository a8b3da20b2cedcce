// Stand-in for the Firestore SDK's logger (xb).
package xb;

import android.util.Log;

public final class b_2 {
    // Logs at level 1 (debug) or above (warning).
    public static void s(int level, String tag, String message) {
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, "Firestore", tag + ": " + message);
    }

    // Whether debug logging is on.
    public static boolean M() {
        return Log.isLoggable("Firestore", Log.DEBUG);
    }
}
