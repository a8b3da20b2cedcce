// Stand-in for the error reporter's scope callback (io.sentry).
package io.sentry;

public interface l2_2 {
    void k(o0_2 scope);
}
