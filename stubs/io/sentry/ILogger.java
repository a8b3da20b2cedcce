// Stand-in for the error reporter's logger (io.sentry): keeps every line it is given.
package io.sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps every line in memory, unlike Sentry's ILogger, an interface that writes nothing itself.
 */
public class ILogger {
    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public void log(SentryLevel level, String message, Object... args) {
        lines.add(level + " " + String.format(message, args));
    }

    public void log(SentryLevel level, String message, Throwable throwable) {
        lines.add(level + " " + message + " " + throwable);
    }

    public void i(o3_2 level, String message, Object... args) {
        lines.add(level + " " + String.format(message, args));
    }

    public void f(o3_2 level, String message, Throwable throwable) {
        lines.add(level + " " + message + " " + throwable);
    }
}
