/*
 * An immutable record of one uncaught exception and its context, as CrashReporter publishes it.
 */
package analytics.events;

import java.util.List;
import java.util.Map;

// What CrashReporter publishes for an uncaught exception.
public final class CrashReport {
    public final String type;
    public final long time;
    public final String message;
    public final String className;
    public final Throwable throwable;
    public final Map parameters;
    public final Object extras;
    public final List breadcrumbs;

    /**
     * The map, the list and the throwable are stored as given, with no copy, so later changes by
     * the caller show through.
     */
    public CrashReport(String type, long time, String message, String className, Throwable throwable, Map parameters, Object extras, List breadcrumbs) {
        this.type = type;
        this.time = time;
        this.message = message;
        this.className = className;
        this.throwable = throwable;
        this.parameters = parameters;
        this.extras = extras;
        this.breadcrumbs = breadcrumbs;
    }
}
