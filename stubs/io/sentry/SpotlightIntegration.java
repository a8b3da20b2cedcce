// Stand-in for the error reporter's Spotlight integration (io.sentry): posts gzip envelopes to a URL.
package io.sentry;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class SpotlightIntegration {
    public final SentryOptions a;
    public final ILogger b;

    public SpotlightIntegration(SentryOptions a, ILogger b) {
        this.a = a;
        this.b = b;
    }

    public static HttpURLConnection e(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-sentry-envelope");
        connection.setRequestProperty("Content-Encoding", "gzip");
        return connection;
    }

    // Reads off the response so the connection can be released, then disconnects.
    public static void d(HttpURLConnection connection) {
        try (InputStream in = connection.getInputStream()) {
            in.readAllBytes();
        } catch (IOException ignored) {
        } finally {
            connection.disconnect();
        }
    }
}
