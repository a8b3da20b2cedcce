// Stand-in for the Firestore SDK's listener task (fc): kind 0 adds the listener to the client,
// kind 1 removes it.
package fc;

public final class s_2 implements Runnable {
    private final v_2 client;
    private final e_2 listener;
    private final int kind;

    public s_2(v_2 client, e_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                client.f.add(listener);
                break;
            default:
                client.f.remove(listener);
        }
    }
}
