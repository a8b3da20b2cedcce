// Stand-in for a shrunk diagnostics helper (diagnostics): makes the parameter map of a report.
package diagnostics;

import java.util.HashMap;

public final class Assertions {
    public static HashMap createMap() {
        return new HashMap();
    }
}
