// Stand-in for the Firestore SDK's client call (jb): kind 2 runs a transaction and maps its result
// through the callback.
package jb;

import com.google.android.gms.tasks.Task;

public final class e_2 {
    private final fc.v_2 client;
    private final cc.j1_2 update;
    private final mc.o_2 callback;
    private final int kind;

    public e_2(fc.v_2 client, cc.j1_2 update, mc.o_2 callback, int kind) {
        this.client = client;
        this.update = update;
        this.callback = callback;
        this.kind = kind;
    }

    public Task call() {
        switch (kind) {
            default:
                return new androidx.appcompat.widget.u_2(client.d, client.e, update).a()
                        .continueWith(mc.m_2.b, t -> {
                            if (!t.isSuccessful()) {
                                throw t.getException();
                            }
                            return callback.apply(t.getResult());
                        });
        }
    }
}
