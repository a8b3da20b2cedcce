// Stand-in for the error reporter's executor service (io.sentry).
package io.sentry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class q0_2 {
    public final ExecutorService a = Executors.newSingleThreadExecutor();

    // Closes the executor: queued work gets up to timeoutMillis, then the rest is cut off.
    public void c(long timeoutMillis) {
        a.shutdown();
        try {
            if (!a.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                a.shutdownNow();
            }
        } catch (InterruptedException e) {
            a.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
