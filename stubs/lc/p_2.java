// Stand-in for the Firestore SDK's backend channel (lc): queue, auth and app-check token providers,
// and the call provider.
package lc;

public final class p_2 {
    public final mc.g_2 a;
    public final Token b = new Token();
    public final Token c = new Token();
    public final r_2 d;

    public p_2(mc.g_2 queue, r_2 calls) {
        a = queue;
        d = calls;
    }

    // A token provider's cached token.
    public static final class Token {
        public String a;

        // Drops the cached token so the next call fetches a fresh one.
        public void O() {
            a = null;
        }
    }
}
