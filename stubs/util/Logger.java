// Stand-in for the plugins' shared helpers (util): log level, lists, integration records.
package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Logger {
    // 1 logs debug output, 2 only errors.
    public static volatile int level;
    // Names of the integrations installed so far.
    public static final Set<String> integrations = new LinkedHashSet<>();

    public static List<Object> listOf(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static synchronized void addIntegration(String name) {
        integrations.add(name);
    }
}
