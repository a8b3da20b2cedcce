// Stand-in for the error reporter's scope (io.sentry): the transaction bound to it.
package io.sentry;

public class k_2 {
    public t0_2 a;

    public void h(t0_2 transaction) {
        a = transaction;
    }
}
