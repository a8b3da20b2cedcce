// Stand-in for the media player's pending format update: format, selection reason, session id (g0).
package g0;

public final class d_2 {
    // 1 for the media3 player, 10 for the older one; both hold the same values.
    public final int kind;
    public final int b;
    public final Object c;
    public final Object d;

    public d_2(Object format, int reason, String sessionId, int kind) {
        this.c = format;
        this.b = reason;
        this.d = sessionId;
        this.kind = kind;
    }
}
