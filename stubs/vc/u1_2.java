// Stand-in for the Firestore protocol's structured query (vc): collection id and limit.
package vc;

public final class u1_2 {
    public final String a;
    public final int b;

    public u1_2(String collectionId, int limit) {
        a = collectionId;
        b = limit;
    }
}
