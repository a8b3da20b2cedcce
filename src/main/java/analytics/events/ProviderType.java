package analytics.events;

// Where a location reading comes from.
public enum ProviderType {
    GPS, NETWORK, PASSIVE, FUSED
}
