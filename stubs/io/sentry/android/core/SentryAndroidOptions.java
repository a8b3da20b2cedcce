// Stand-in for the error reporter's Android options (io.sentry.android.core).
package io.sentry.android.core;

public class SentryAndroidOptions extends io.sentry.e4_2 {
}
