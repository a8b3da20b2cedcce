/*
 * Holds breadcrumbs in a list and hands out copies of it.
 */
package analytics.events;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

// The breadcrumbs left before a crash.
public final class BreadcrumbLog {
    public final LinkedList<Object> entries = new LinkedList<>();

    /**
     * Returns a copy, so callers can iterate it while entries keeps changing.
     */
    public synchronized List<Object> snapshot() {
        return new ArrayList<>(this.entries);
    }
}
