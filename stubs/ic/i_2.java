// Stand-in for the Firestore SDK's document key (ic): a document path such as "rooms/a".
package ic;

public final class i_2 {
    public final String a;

    public i_2(String path) {
        a = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && a.equals(((i_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
