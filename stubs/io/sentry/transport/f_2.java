// Stand-in for the error reporter's clock (io.sentry.transport).
package io.sentry.transport;

public class f_2 {
    // The current time in milliseconds.
    public long n() {
        return System.currentTimeMillis();
    }
}
