package analytics.events;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// A module that others observe: listeners given to onReady receive what it publishes.
public abstract class ObservableModule {
    // One worker thread runs the queued work of every module in order.
    public static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    public final CopyOnWriteArrayList<ResultListener> listeners = new CopyOnWriteArrayList<>();

    public void onReady(ResultListener listener) {
        this.listeners.add(listener);
    }

    public final void publish(Object value) {
        for (ResultListener listener : this.listeners) {
            listener.onResult(value);
        }
    }

    public final void runAsync(Runnable runnable) {
        WORKER.execute(runnable);
    }
}
