package analytics.events;

// Marketing settings shared by the marketing modules; the filter is null until one is set.
public final class MarketingSettings {
    public static String notificationFilter;
}
