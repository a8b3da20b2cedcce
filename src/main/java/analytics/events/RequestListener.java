package analytics.events;

// Told when a BackgroundTask ends; the task's response is null when nothing came back.
public interface RequestListener {
    void onComplete(BackgroundTask task);
}
