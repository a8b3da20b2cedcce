// Stand-in for a task continuation (a4): kind 21 drops the result, keeping success or failure.
package a4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class e_2 implements Continuation {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            default:
                return task.isSuccessful() ? Tasks.forResult(null) : Tasks.forException(task.getException());
        }
    }
}
