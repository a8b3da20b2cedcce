package analytics.events;

// An object a TaggedWrapper of kind 17 wraps; no member of it is called.
public interface CallbackTarget {
}
