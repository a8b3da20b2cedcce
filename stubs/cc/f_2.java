// Stand-in for the Firestore SDK's aggregate query result (cc): the query and its values by name.
package cc;

import java.util.Map;

public final class f_2 {
    public final e_2 a;
    public final Map b;

    public f_2(e_2 query, Map values) {
        a = query;
        b = values;
    }
}
