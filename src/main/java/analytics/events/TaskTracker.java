/*
 * Binds a BackgroundTask to ConnectionTask.execute and finish. The request is written first, then
 * the response is read into the task, then the listener is told.
 */
package analytics.events;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Connects a BackgroundTask's data, serializers and listener to the request that sends it.
public final class TaskTracker {
    public final BackgroundTask task;

    public TaskTracker(BackgroundTask task) {
        this.task = task;
    }

    public void writeRequest(OutputStream out) throws IOException {
        this.task.requestSerializer.write(out, this.task.requestData);
    }

    public void readResponse(InputStream in) throws IOException {
        // The response is stored only when reading succeeds; on an IOException the earlier value
        // stays.
        this.task.response = this.task.responseSerializer.read(in);
    }

    public void finished() {
        // A task without a listener finishes silently.
        if (this.task.listener != null) {
            this.task.listener.onComplete(this.task);
        }
    }
}
