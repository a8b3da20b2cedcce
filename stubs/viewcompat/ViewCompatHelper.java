// Stand-in for the support library's view helper (viewcompat): its per-view tags.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap tags = new WeakHashMap();
}
