// Stand-in for the error reporter's id (io.sentry.protocol): a UUID written as 32 hex digits.
package io.sentry.protocol;

import java.util.UUID;

public class t_2 {
    // The empty id, all zeros.
    public static final t_2 b = new t_2(new UUID(0, 0));
    public final UUID a;

    public t_2(UUID a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && a.equals(((t_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString().replace("-", "");
    }
}
