/*
 * Handles uncaught exceptions. It always prints the stack trace; only when enabled does it publish
 * an "uncaught" crash report to observers, holding the time, a message, the exception class name,
 * the throwable, an empty parameter map and a breadcrumb snapshot.
 */
package analytics.events;

import java.util.HashMap;

import diagnostics.Assertions;

public final class CrashReporter extends ObservableModule implements Thread.UncaughtExceptionHandler {
    public BreadcrumbLog breadcrumbs;
    public boolean enabled;

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        th.printStackTrace();
        long currentTimeMillis = System.currentTimeMillis();
        if (this.enabled) {
            StackTraceElement[] stackTrace = th.getStackTrace();
            // With a non-empty stack trace, message "boom" becomes " (boom)\n". Without a stack
            // trace the bare message is used. A null message gives "" either way.
            String message = (stackTrace != null) && stackTrace.length > 0 ? (th.getMessage() != null ? " (" + th.getMessage() + ")\n" : "") : th.getMessage() != null ? th.getMessage() : "";
            HashMap parameters = Assertions.createMap();
            publish(new CrashReport("uncaught", currentTimeMillis, message, th.getClass().getName(), th, parameters, null, this.breadcrumbs.snapshot()));
        }
    }
}
