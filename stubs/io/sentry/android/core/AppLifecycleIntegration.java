// Stand-in for the error reporter's app lifecycle integration (io.sentry.android.core).
package io.sentry.android.core;

import io.sentry.i0_2;

public final class AppLifecycleIntegration {
    // The hub lifecycle events go to, once added.
    public i0_2 a;

    public void d(i0_2 hub) {
        a = hub;
    }
}
