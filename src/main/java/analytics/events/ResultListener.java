package analytics.events;

// Receives what an ObservableModule publishes.
public interface ResultListener {
    void onResult(Object obj);
}
