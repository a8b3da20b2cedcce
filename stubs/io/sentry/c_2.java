// Stand-in for the error reporter's baggage header (io.sentry): its entries a, writable while c.
package io.sentry;

import java.util.HashMap;

public final class c_2 {
    public final HashMap<String, String> a = new HashMap<>();
    public final ILogger b;
    public boolean c = true;

    public c_2(ILogger logger) {
        b = logger;
    }

    public void d(String key, String value) {
        a.put(key, value);
    }

    // The user's segment, kept in its "segment" field.
    public static String c(io.sentry.protocol.d0_2 user) {
        return (String) user.get("segment");
    }
}
