// Stand-in for the Firestore SDK's listener registration (cc).
package cc;

public final class h0_2 {
    private final fc.e_2 listener;
    private final fc.v_2 client;

    public h0_2(fc.e_2 listener, fc.v_2 client) {
        this.listener = listener;
        this.client = client;
    }

    // Removes the listener on the client's queue.
    public void remove() {
        client.d.a(new fc.s_2(client, listener, 1));
    }
}
