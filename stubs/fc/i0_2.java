// Stand-in for the Firestore SDK's query target (fc): collection path and limit.
package fc;

public final class i0_2 {
    public final String a;
    public final int b;

    public i0_2(String path, int limit) {
        a = path;
        b = limit;
    }
}
