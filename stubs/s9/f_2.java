// Stand-in for the Firestore SDK's helpers (s9): activity scoping, warnings, assertions and error
// details.
package s9;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

public final class f_2 {
    // Removes the registration once the activity is destroyed.
    public static void f(Activity activity, cc.h0_2 handle) {
        Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    handle.remove();
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }
        });
    }

    public static void K(String format, Object... args) {
        Log.w("Firestore", String.format(format, args));
    }

    // Throws when the condition does not hold.
    public static void U(String format, boolean condition, Object... args) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }

    // The code (e.g. "unauthenticated") and message that a Flutter error reply carries.
    public static HashMap E(Exception e) {
        HashMap details = new HashMap<>();
        details.put("code", e instanceof cc.j0_2
                ? ((cc.j0_2) e).a.name().toLowerCase(Locale.ROOT).replace('_', '-') : "unknown");
        details.put("message", e.getMessage());
        return details;
    }
}
