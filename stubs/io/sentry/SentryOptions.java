// Stand-in for the error reporter's options (io.sentry): the settings its parts read.
package io.sentry;

public class SentryOptions {
    public ILogger logger = new ILogger();
    public long shutdownTimeoutMillis = 2000;
    public long flushTimeoutMillis = 15000;
    // Where Spotlight envelopes go; a test points it at its own server.
    public String spotlightConnectionUrl;
    public String cacheDirPath;
    public final JsonSerializer serializer = new JsonSerializer();

    public ILogger getLogger() {
        return logger;
    }

    public long getShutdownTimeoutMillis() {
        return shutdownTimeoutMillis;
    }

    public long getFlushTimeoutMillis() {
        return flushTimeoutMillis;
    }

    public String getSpotlightConnectionUrl() {
        return spotlightConnectionUrl;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public JsonSerializer getSerializer() {
        return serializer;
    }
}
