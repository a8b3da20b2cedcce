package c2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

/// A continuation on a datastore response. Kind 11 turns a commit response into mutation results.
public final class DatastoreContinuation implements Continuation {
    public final int kind;
    // first is the datastore.
    public final Object first;

    public DatastoreContinuation(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            default: {
                if (!task.isSuccessful()) {
                    throw task.getException();
                }
                vc.n_2 response = (vc.n_2) task.getResult();
                // Every write is acknowledged at the commit time, with no transform results.
                ic.p_2 commitVersion = new ic.p_2(response.a);
                ArrayList results = new ArrayList<>();
                for (int i = 0; i < response.b; i++) {
                    results.add(new jc.j_2(commitVersion, new ArrayList<>()));
                }
                return results;
            }
        }
    }
}
