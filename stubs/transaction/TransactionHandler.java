// Stand-in for the database plugin's transaction handler (transaction): awaits Dart's answer.
package transaction;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TransactionHandler {
    // The method channel to Dart.
    public final Object channel;
    public final TaskCompletionSource<Object> a = new TaskCompletionSource<>();

    public TransactionHandler(Object channel) {
        this.channel = channel;
    }
}
