// Stand-in for the error reporter's envelope (io.sentry): an event id and its items.
package io.sentry;

import io.sentry.protocol.t_2;

import java.util.List;

public final class SentryEnvelope {
    public final t_2 a;
    public final List<Object> b;

    public SentryEnvelope(t_2 a, List<Object> b) {
        this.a = a;
        this.b = b;
    }
}
