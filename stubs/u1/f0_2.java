// Stand-in for the media player's metrics error info: a platform error code and a sub-code (u1).
package u1;

public final class f0_2 {
    // 1 for the media3 player, 3 for the older one; both hold the same values.
    public final int kind;
    public final int b;
    public final int c;

    public f0_2(int errorCode, int subErrorCode, int kind) {
        this.b = errorCode;
        this.c = subErrorCode;
        this.kind = kind;
    }
}
