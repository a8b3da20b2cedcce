// Stand-in for protobuf's message builder (com.google.protobuf): b is the message being built.
package com.google.protobuf;

public final class d0_2 {
    public final Object b;

    public d0_2(Object message) {
        b = message;
    }

    // Copy-on-write guard: the message here is the builder's own, so nothing is copied.
    public void d() {
    }

    public Object b() {
        return b;
    }
}
