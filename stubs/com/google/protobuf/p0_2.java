// Stand-in for protobuf's parse error (com.google.protobuf).
package com.google.protobuf;

public class p0_2 extends RuntimeException {
    public p0_2(Throwable cause) {
        super(cause);
    }
}
