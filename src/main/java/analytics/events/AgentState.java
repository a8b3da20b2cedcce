package analytics.events;

// Process-wide agent state; SdkContext.appContext must be set before the first getInstance().
public final class AgentState {
    private static AgentState instance;
    public final AppStateModule appStateModule = new AppStateModule();
    public final NetworkStateMonitor networkMonitor = new NetworkStateMonitor(appStateModule);

    public static synchronized AgentState getInstance() {
        if (instance == null) {
            instance = new AgentState();
        }
        return instance;
    }
}
