// Stand-in for the Firestore SDK's transaction runner (androidx.appcompat.widget): runs the update
// on a fresh transaction; c2.MultiCallback commits it and finishes the run.
package androidx.appcompat.widget;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class u_2 {
    public final mc.g_2 c;
    public final TaskCompletionSource g = new TaskCompletionSource<>();
    private final lc.j_2 datastore;
    private final cc.j1_2 update;

    public u_2(mc.g_2 queue, lc.j_2 datastore, cc.j1_2 update) {
        c = queue;
        this.datastore = datastore;
        this.update = update;
    }

    public Task a() {
        c.a(() -> {
            fc.j0_2 transaction = new fc.j0_2(datastore);
            Task updateTask;
            try {
                updateTask = update.a(transaction);
            } catch (Exception e) {
                updateTask = Tasks.forException(e);
            }
            updateTask.addOnCompleteListener(c.a, new c2.MultiCallback(2, this, transaction));
        });
        return g.getTask();
    }

    // Fails the run with the task's exception.
    public void p(Task task) {
        g.setException(task.getException());
    }
}
