// Stand-in for the Firestore SDK's named query (ec): name, bundled query and read time.
package ec;

public final class j_2 {
    public final String a;
    public final i_2 b;
    public final ic.p_2 c;

    public j_2(String name, i_2 query, ic.p_2 readTime) {
        a = name;
        b = query;
        c = readTime;
    }
}
