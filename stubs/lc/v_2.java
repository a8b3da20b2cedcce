// Stand-in for the Firestore SDK's remote serializer (lc): database name b, e.g.
// "projects/p/databases/(default)".
package lc;

public final class v_2 {
    public final String b;

    public v_2(String databaseName) {
        b = databaseName;
    }

    // The target of a structured query under parent (".../documents" or ".../documents/rooms/a").
    public static fc.i0_2 e(String parent, vc.u1_2 query) {
        String base = parent.substring(parent.indexOf("/documents") + "/documents".length());
        return new fc.i0_2((base + "/" + query.a).substring(1), query.b);
    }

    // The write for a mutation: a verify carries its precondition, a set its fields.
    public vc.k2_2 i(jc.h_2 mutation) {
        return new vc.k2_2(b + "/documents/" + mutation.a.a, mutation.c,
                mutation instanceof jc.q_2 ? ((jc.q_2) mutation).d : null);
    }
}
