// Stand-in for the Firestore SDK's query (fc): the documents directly in collection path a.
package fc;

public final class c0_2 {
    public final String a;

    public c0_2(String collectionPath) {
        a = collectionPath;
    }

    // Whether a found document lies directly in the collection.
    public boolean g(ic.m_2 document) {
        String path = document.b.a;
        return document.c == 2 && path.startsWith(a + "/") && path.indexOf('/', a.length() + 1) < 0;
    }
}
