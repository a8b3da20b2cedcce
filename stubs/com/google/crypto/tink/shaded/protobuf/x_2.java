// Stand-in for the crypto library's shaded message builder (com.google.crypto.tink.shaded.protobuf).
package com.google.crypto.tink.shaded.protobuf;

/**
 * Builds a message in b. b() hands out the message built so far; the next e() copies it first, so
 * what was handed out no longer changes.
 */
public abstract class x_2 {
    public Object b;
    private boolean built;

    protected x_2(Object message) {
        this.b = message;
    }

    protected abstract Object copy(Object message);

    public final void e() {
        if (this.built) {
            this.b = copy(this.b);
            this.built = false;
        }
    }

    public final Object b() {
        this.built = true;
        return this.b;
    }
}
