// Stand-in for the Firestore SDK's transaction update function (cc): gives the update's task.
package cc;

import com.google.android.gms.tasks.Task;

public interface j1_2 {
    Task a(fc.j0_2 transaction) throws Exception;
}
