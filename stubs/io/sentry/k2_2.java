// Stand-in for the error reporter's scope (io.sentry): transaction b, user d, tags e, lock o,
// propagation context s, replay id t.
package io.sentry;

import java.util.HashMap;
import java.util.UUID;

public final class k2_2 implements o0_2 {
    public t0_2 b;
    public io.sentry.protocol.d0_2 d;
    public final HashMap<String, String> e = new HashMap<>();
    public final Object o = new Object();
    public final p6.g_2 s = new p6.g_2();
    public io.sentry.protocol.t_2 t = io.sentry.protocol.t_2.b;

    // A new scope's propagation context starts with a new random trace id.
    public k2_2() {
        s.c = new io.sentry.protocol.t_2(UUID.randomUUID());
    }

    // Clears the transaction.
    public void a() {
        synchronized (o) {
            b = null;
        }
    }

    public void c(t0_2 transaction) {
        synchronized (o) {
            b = transaction;
        }
    }
}
