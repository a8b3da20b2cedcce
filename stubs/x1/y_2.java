// Stand-in for the media3 player's utilities (x1).
package x1;

import android.media.MediaDrm.ErrorCodes;
import android.os.Build;

import java.util.Objects;

public final class y_2 {
    public static final int a = Build.VERSION.SDK_INT;

    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }

    // Division rounded up.
    public static int g(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    // The number ending a platform diagnostic string ("..._neg_2002" gives -2002), else 0.
    public static int x(String info) {
        if (info == null) {
            return 0;
        }
        String[] parts = info.split("_");
        // A string with no underscore, such as "2002", gives 2002 in this stub, unlike media3,
        // which returns 0 when the string does not split into at least two parts.
        int last = parts.length - 1;
        try {
            int value = Integer.parseInt(parts[last]);
            return last > 0 && parts[last - 1].equals("neg") ? -value : value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Groups a platform DRM error code: 6002 provisioning, 6003 content, 6004 license,
     * 6005 disallowed by policy or protection, 6006 anything else.
     */
    public static int w(int drmErrorCode) {
        switch (drmErrorCode) {
            case ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
            case ErrorCodes.ERROR_PROVISIONING_CONFIG:
            case ErrorCodes.ERROR_PROVISIONING_PARSE:
            case ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
            case ErrorCodes.ERROR_PROVISIONING_RETRY:
                return 6002;
            case ErrorCodes.ERROR_NO_KEY:
            case ErrorCodes.ERROR_KEY_NOT_LOADED:
            case ErrorCodes.ERROR_FRAME_TOO_LARGE:
                return 6003;
            case ErrorCodes.ERROR_LICENSE_PARSE:
            case ErrorCodes.ERROR_LICENSE_RELEASE:
            case ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
            case ErrorCodes.ERROR_LICENSE_RESTORE:
            case ErrorCodes.ERROR_LICENSE_STATE:
                return 6004;
            case ErrorCodes.ERROR_LICENSE_POLICY:
            case ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
            case ErrorCodes.ERROR_INSUFFICIENT_SECURITY:
                return 6005;
            default:
                return 6006;
        }
    }
}
