// Stand-in for the error reporter's envelope cache (io.sentry.cache): options a, charset K.
package io.sentry.cache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class c_2 {
    public static final Charset K = StandardCharsets.UTF_8;
    public final io.sentry.SentryOptions a;

    public c_2(io.sentry.SentryOptions options) {
        a = options;
    }
}
