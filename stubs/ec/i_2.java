// Stand-in for the Firestore SDK's bundled query (ec): target and limit type (1 first, 2 last).
package ec;

public final class i_2 {
    public final fc.i0_2 a;
    public final int b;

    public i_2(fc.i0_2 target, int limitType) {
        a = target;
        b = limitType;
    }
}
