package analytics.events;

import android.net.TrafficStats;
import android.support.v4.media.session.p_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// A request sent over HTTP: perform() decides whether to send, execute() sends, finish() reports.
public abstract class ConnectionTask {
    public String endpoint;
    public int status;
    public HttpURLConnection connection;
    public TaskTracker tracker;
    // The traffic-stats tag in force when the task was made, restored after it runs.
    public p_2 statsTag = new p_2(TrafficStats.getThreadStatsTag(), null, null, 0);

    public abstract void perform();

    public final void execute() throws IOException {
        TrafficStats.setThreadStatsTag(this.endpoint.hashCode());
        this.connection = (HttpURLConnection) new URL(this.endpoint).openConnection();
        try {
            this.connection.setRequestMethod("POST");
            this.connection.setDoOutput(true);
            try (OutputStream out = this.connection.getOutputStream()) {
                this.tracker.writeRequest(out);
            }
            try (InputStream in = this.connection.getInputStream()) {
                this.tracker.readResponse(in);
            }
        } finally {
            this.connection.disconnect();
        }
    }

    public final void finish() {
        this.tracker.finished();
    }
}
