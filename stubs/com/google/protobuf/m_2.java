// Stand-in for protobuf's byte string (com.google.protobuf).
package com.google.protobuf;

public final class m_2 {
    public final byte[] a;

    public m_2(byte[] bytes) {
        a = bytes;
    }
}
