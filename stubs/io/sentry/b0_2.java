// Stand-in for an error reporter part that holds the options (io.sentry).
package io.sentry;

public class b0_2 {
    public final SentryOptions a;

    public b0_2(SentryOptions a) {
        this.a = a;
    }
}
