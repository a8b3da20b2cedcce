// Stand-in for a deferred task (g1): kind 24 runs a Firestore client call and passes its outcome
// to a task source on the given executor.
package g1;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class n_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public n_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                TaskCompletionSource source = (TaskCompletionSource) c;
                ((jb.e_2) a).call().addOnCompleteListener((Executor) b, t -> {
                    if (t.isSuccessful()) {
                        source.setResult(t.getResult());
                    } else {
                        source.setException(t.getException());
                    }
                });
            }
        }
    }
}
