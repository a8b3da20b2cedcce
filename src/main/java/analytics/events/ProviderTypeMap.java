/*
 * Static lookup table filled once at class load. Ordinals 3, 0, 1 and 2 receive switch case
 * numbers 1 to 4 in that order.
 */
package analytics.events;

// Maps ProviderType ordinals to switch case indices.
public abstract class ProviderTypeMap {
    /**
     * One slot per ProviderType value. Slots not assigned below stay 0.
     */
    public static final int[] switchMap = new int[ProviderType.values().length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[0] = 2;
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
    }
}
