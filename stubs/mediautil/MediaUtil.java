// Stand-in for the media library's utilities (mediautil): the device's SDK level.
package mediautil;

import android.os.Build;

public final class MediaUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
