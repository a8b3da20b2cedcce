package analytics.events;

// A marketing component that can be torn down.
public interface MarketingComponent {
    void destroy();
}
