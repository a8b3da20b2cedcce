// Stand-in for the error reporter's propagation-context callback (io.sentry).
package io.sentry;

public interface j2_2 {
    void b(p6.g_2 propagationContext);
}
