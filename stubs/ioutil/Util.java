// Stand-in for a media library's I/O helper (ioutil).
package ioutil;

import java.io.Closeable;
import java.io.IOException;

public final class Util {
    // Closes, ignoring a null closeable and any IOException.
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
