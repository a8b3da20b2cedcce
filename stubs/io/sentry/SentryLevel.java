// Stand-in for the error reporter's log levels (io.sentry).
package io.sentry;

public enum SentryLevel {
    DEBUG, ERROR
}
