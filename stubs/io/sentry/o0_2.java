// Stand-in for the error reporter's scope interface (io.sentry).
package io.sentry;

public interface o0_2 {
}
