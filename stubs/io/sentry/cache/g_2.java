// Stand-in for the error reporter's scope cache (io.sentry.cache): JSON files in ".scope-cache".
package io.sentry.cache;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class g_2 {
    public final SentryOptions a;

    public g_2(SentryOptions a) {
        this.a = a;
    }

    // Writes value as JSON to fileName, replacing what was there. Failures are logged.
    public void p(Object value, String fileName) {
        String cacheDir = a.getCacheDirPath();
        if (cacheDir == null) {
            return;
        }
        File dir = new File(cacheDir, ".scope-cache");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            a.getSerializer().serialize(value, out);
        } catch (Throwable t) {
            a.getLogger().log(SentryLevel.ERROR, "Error persisting entity: " + fileName, t);
        }
    }
}
