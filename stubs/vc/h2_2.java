// Stand-in for the Firestore protocol's value (vc).
package vc;

public final class h2_2 {
    public final Object a;

    public h2_2(Object value) {
        a = value;
    }
}
