package c2;

import android.util.SparseArray;

/**
 * Collects the player's analytics events: e holds, by event number, the time of its latest
 * report, which the listeners get with each batch of flags.
 */
public final class AnalyticsCollector {
    public final SparseArray e = new SparseArray<>();
}
