/*
 * Static lookup table sized from MutationFlags.values(6) and filled once at class load. Positions
 * 2, 3, 4, 5 and 1 receive switch case numbers 1 to 5 in that order.
 */
package analytics.events;

import common.MutationFlags;

// Maps ordinals to switch case indices.
public abstract class SessionTypeMap {
    /**
     * Position 0, and any slot beyond those assigned below, stays 0.
     */
    public static final int[] switchMap = new int[MutationFlags.values(6).length];

    static {
        try {
            switchMap[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
