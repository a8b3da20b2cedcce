// Stand-in for Firebase's Timestamp (com.google.firebase): seconds and nanoseconds, ordered.
package com.google.firebase;

public final class Timestamp implements Comparable<Timestamp> {
    public final long a;
    public final int b;

    public Timestamp(long seconds, int nanoseconds) {
        a = seconds;
        b = nanoseconds;
    }

    @Override
    public int compareTo(Timestamp other) {
        return a != other.a ? Long.compare(a, other.a) : Integer.compare(b, other.b);
    }
}
