// Stand-in for the Firestore SDK's local serializer (g): holds the remote serializer a.
package g;

public final class u_2 {
    public final Object a;

    public u_2(lc.v_2 remote) {
        a = remote;
    }
}
