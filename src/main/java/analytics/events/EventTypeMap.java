/*
 * Static lookup table filled once at class load. Positions 0, 4, 1, 2 and 3 get switch case
 * numbers 1 to 5 in that order.
 */
package analytics.events;

// Maps ordinals to switch case indices.
public abstract class EventTypeMap {
    /**
     * Sized from a copy of the values array, so it has one slot per event type. Unassigned slots
     * stay 0.
     */
    public static final int[] switchMap = new int[EventTypes.values.clone().length];

    static {
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
