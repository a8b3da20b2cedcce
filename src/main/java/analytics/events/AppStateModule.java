package analytics.events;

// Publishes the application's state to the modules that observe it.
public class AppStateModule extends ObservableModule {
}
