package c2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/// A listener on the task of a backend call. Kind 5 sends a request through the call.
public final class CallTaskListener implements OnCompleteListener {
    public final int kind;
    // first is the channel, second the source of the response, third the request.
    public final Object first;
    public final Object second;
    public final Object third;

    public CallTaskListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            default: {
                TaskCompletionSource source = (TaskCompletionSource) this.second;
                // A call that could not be made fails the response with its exception.
                if (task.isSuccessful()) {
                    source.setResult(((te.z0_2.Call) task.getResult()).a(this.third));
                } else {
                    source.setException(task.getException());
                }
            }
        }
    }
}
