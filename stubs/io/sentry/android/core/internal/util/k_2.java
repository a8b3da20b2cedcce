// Stand-in for the error reporter's frame metrics collector (io.sentry.android.core.internal.util).
package io.sentry.android.core.internal.util;

import android.view.Choreographer;

public class k_2 {
    public Choreographer N;
}
