package analytics.events;

// An enum kept as ints: values holds each constant's number, in ordinal order.
public final class EventTypes {
    public static final int[] values = {1, 2, 3, 4, 5};
}
