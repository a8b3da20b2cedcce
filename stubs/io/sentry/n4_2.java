// Stand-in for the error reporter's tracer (io.sentry).
package io.sentry;

public class n4_2 extends t0_2 {
}
