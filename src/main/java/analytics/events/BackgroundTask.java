/*
 * Runs one network request task. perform() creates a tracker and returns early when no endpoint is
 * set or the shared network monitor reports no connection. Otherwise it moves the status to 2 when
 * it is 0 or matched by flag 1, then calls execute(). Exceptions are caught. The finally block
 * runs after the early returns too, so the saved stats tag is used and finish() is called on every
 * exit path.
 */
package analytics.events;

import android.support.v4.media.session.p_2;
import android.util.Log;

import java.io.Serializable;

import common.MutationFlags;

public final class BackgroundTask extends ConnectionTask {
    public RequestListener listener;
    public Serializable requestData;
    public Object response;
    public RequestSerializer requestSerializer;
    public ResponseSerializer responseSerializer;

    @Override
    public final void perform() {
        tracker = new TaskTracker(this);
        // Captured before the try so the finally block can reach it however the method exits.
        p_2 prevTrafficStatsTag = statsTag;

        try {
            if (this.endpoint == null) {
                return;
            }

            // Only send while the network monitor reports a connection.
            if (!AgentState.getInstance().networkMonitor.connected) {
                return;
            }

            // Status 0, or a status matched by flag 1, becomes 2. Any other status is left as it
            // is.
            if (this.status == 0 || MutationFlags.matches(1, this.status)) {
                this.status = 2;
            }

            execute();
        } catch (Exception e) {
            Log.getStackTraceString(e);
            if (connection != null) {
                connection.getReadTimeout();
                connection.getConnectTimeout();
            }
        } finally {
            prevTrafficStatsTag.j();

            finish();
        }
    }
}
