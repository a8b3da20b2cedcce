// Stand-in for the Firestore client (com.google.firebase.firestore): its work queue.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseFirestore {
    public final ExecutorService a = Executors.newSingleThreadExecutor();

    // Terminates: the task completes once the queued work is done; the queue takes no more.
    public Task<Void> i() {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        a.execute(() -> done.setResult(null));
        a.shutdown();
        return done.getTask();
    }
}
