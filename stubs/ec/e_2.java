// Stand-in for the Firestore SDK's bundle metadata (ec): id and creation version.
package ec;

public final class e_2 {
    public final String a;
    public final ic.p_2 c;

    public e_2(String id, ic.p_2 createTime) {
        a = id;
        c = createTime;
    }
}
