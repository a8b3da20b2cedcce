// Stand-in for the error reporter's options configuration callback (io.sentry).
package io.sentry;

public interface s2_2 {
    void d(e4_2 options);
}
