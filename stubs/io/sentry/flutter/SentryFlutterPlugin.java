// Stand-in for the error reporter's Flutter plugin (io.sentry.flutter).
package io.sentry.flutter;

import java.util.Map;

public final class SentryFlutterPlugin {
    // Removes a tag from the scope and answers the call.
    public static void b(String key, xd.q_2 result, io.sentry.o0_2 scope) {
        ((io.sentry.k2_2) scope).e.remove(key);
        result.success("");
    }

    // Copies the settings that Flutter passed into the options.
    public static void c(SentryFlutterPlugin plugin, Map args,
            io.sentry.android.core.SentryAndroidOptions options) {
        options.dsn = (String) args.get("dsn");
        options.release = (String) args.get("release");
        options.environment = (String) args.get("environment");
    }
}
