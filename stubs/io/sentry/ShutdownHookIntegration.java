// Stand-in for the error reporter's shutdown hook integration (io.sentry): the runtime and its hook.
package io.sentry;

public final class ShutdownHookIntegration {
    public final Runtime a;
    public final Thread b;

    public ShutdownHookIntegration(Runtime a, Thread b) {
        this.a = a;
        this.b = b;
    }
}
