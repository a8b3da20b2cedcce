// Stand-in for the error reporter's hub (io.sentry): sends its work on an executor.
package io.sentry;

import java.util.concurrent.TimeUnit;

public class i0_2 {
    public final q0_2 a;

    public i0_2(q0_2 a) {
        this.a = a;
    }

    // Flushes: waits up to timeoutMillis for the work queued before this call.
    public void j(long timeoutMillis) {
        try {
            a.a.submit(() -> { }).get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (Exception ignored) {
        }
    }
}
