// Stand-in for the error reporter's cache file helper (io.sentry.cache).
package io.sentry.cache;

import io.sentry.SentryOptions;

import java.io.File;

public final class a_2 {
    // Removes fileName from the folder dirName under the options' cache dir.
    public static void a(SentryOptions options, String dirName, String fileName) {
        String cacheDir = options.getCacheDirPath();
        if (cacheDir != null) {
            new File(new File(cacheDir, dirName), fileName).delete();
        }
    }
}
