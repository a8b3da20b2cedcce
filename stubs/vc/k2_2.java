// Stand-in for the Firestore protocol's write (vc): document name, fields (null for a verify) and
// the version a verify expects.
package vc;

import java.util.Map;

public final class k2_2 {
    public final String a;
    public final Map b;
    public final ic.p_2 c;

    public k2_2(String name, Map fields, ic.p_2 precondition) {
        a = name;
        b = fields;
        c = precondition;
    }
}
