// Stand-in for the replay's screenshot listener (io.sentry.android.replay).
package io.sentry.android.replay;

public interface v_2 {
}
