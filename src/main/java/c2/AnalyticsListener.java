package c2;

/** A listener of the player's analytics events. */
public interface AnalyticsListener {
}
