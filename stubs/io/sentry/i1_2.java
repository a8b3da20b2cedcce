// Stand-in for the error reporter's JSON reader (io.sentry) at a number token: read as int, long
// or double.
package io.sentry;

public final class i1_2 {
    private final String token;

    public i1_2(String token) {
        this.token = token;
    }

    public Integer R() {
        return Integer.valueOf(token);
    }

    public Long N() {
        return Long.valueOf(token);
    }

    public Double U() {
        return Double.valueOf(token);
    }
}
