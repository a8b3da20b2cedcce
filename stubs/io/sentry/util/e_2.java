// Stand-in for the error reporter's emulator check (io.sentry.util).
package io.sentry.util;

public final class e_2 {
    // True only on an emulator; nothing here sets it, so the emulator's host address is never used.
    public static boolean a;
}
