// Stand-in for the error reporter's ANR watchdog state (io.sentry.android.core).
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    // When the main thread last answered, in milliseconds.
    public long L;
    // Set while an answer from the main thread is awaited.
    public final AtomicBoolean M = new AtomicBoolean();
}
