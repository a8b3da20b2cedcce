// Stand-in for the error reporter's ANR report (io.sentry.android.core): timestamp d.
package io.sentry.android.core;

public final class v_2 {
    public final Long d;

    public v_2(Long timestamp) {
        d = timestamp;
    }
}
