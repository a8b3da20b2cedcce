// Stand-in for the error reporter's gesture listener (io.sentry.android.core.internal.gestures):
// options c and active transaction e.
package io.sentry.android.core.internal.gestures;

public final class f_2 {
    public final io.sentry.android.core.SentryAndroidOptions c;
    public io.sentry.t0_2 e;

    public f_2(io.sentry.android.core.SentryAndroidOptions options) {
        c = options;
    }
}
