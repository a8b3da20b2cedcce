// Stand-in for a shrunk permission helper (permission): asks the agent's context.
package permission;

import android.content.pm.PackageManager;

import analytics.events.SdkContext;

public final class PermissionChecker {
    public static boolean hasPermission(String permission) {
        return SdkContext.appContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
