// Stand-in for the media library's color info helper (colorinfo).
package colorinfo;

import android.media.MediaFormat;

public final class ColorInfoUtil {
    // Maps ISO/IEC 23091-2 colour primaries to a platform color standard, or -1 when unmapped.
    public static int toColorSpace(int isoPrimaries) {
        switch (isoPrimaries) {
            case 1:
                return MediaFormat.COLOR_STANDARD_BT709;
            case 4:
            case 5:
                return MediaFormat.COLOR_STANDARD_BT601_PAL;
            case 6:
            case 7:
                return MediaFormat.COLOR_STANDARD_BT601_NTSC;
            case 9:
                return MediaFormat.COLOR_STANDARD_BT2020;
            default:
                return -1;
        }
    }
}
