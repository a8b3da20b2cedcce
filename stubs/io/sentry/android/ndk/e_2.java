// Stand-in for the error reporter's native scope sync (io.sentry.android.ndk): the native side's copy.
package io.sentry.android.ndk;

import io.sentry.protocol.d0_2;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public d0_2 a;
    public final List<io.sentry.e_2> b = new ArrayList<>();

    // Hands the user to the native scope as a copy; null clears it.
    public static void n(e_2 sync, d0_2 user) {
        sync.a = user == null ? null : (d0_2) user.clone();
    }

    public static void o(e_2 sync, io.sentry.e_2 breadcrumb) {
        sync.b.add((io.sentry.e_2) breadcrumb.clone());
    }
}
