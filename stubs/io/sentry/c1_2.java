// Stand-in for the error reporter's deferred value reader (io.sentry).
package io.sentry;

public interface c1_2 {
    Object j();
}
