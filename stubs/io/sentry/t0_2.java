// Stand-in for the error reporter's transaction (io.sentry).
package io.sentry;

public class t0_2 {
    public String a;

    public String getName() {
        return a;
    }
}
