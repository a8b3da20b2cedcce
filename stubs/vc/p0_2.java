// Stand-in for the Firestore protocol's aggregation response (vc): its result and the result's
// values by alias.
package vc;

import java.util.Map;

public final class p0_2 {
    private final Map values;

    public p0_2(Map values) {
        this.values = values;
    }

    // The result, which this stand-in holds itself.
    public p0_2 x() {
        return this;
    }

    public Map w() {
        return values;
    }
}
