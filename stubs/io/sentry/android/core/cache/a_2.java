// Stand-in for the error reporter's Android envelope cache (io.sentry.android.core.cache).
package io.sentry.android.core.cache;

public final class a_2 extends io.sentry.cache.c_2 {
    public a_2(io.sentry.SentryOptions options) {
        super(options);
    }
}
