// Stand-in for the Firestore SDK's mutation result (jc): version and transform results.
package jc;

import java.util.List;

public final class j_2 {
    public final ic.p_2 a;
    public final List b;

    public j_2(ic.p_2 version, List transformResults) {
        a = version;
        b = transformResults;
    }
}
