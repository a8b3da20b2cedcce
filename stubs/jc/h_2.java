// Stand-in for the Firestore SDK's mutation (jc): sets the document at key a to the fields c.
package jc;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final ic.i_2 a;
    public final Map c;

    public h_2(ic.i_2 key, Map fields) {
        a = key;
        c = fields;
    }

    // Applies the acknowledged result: the document holds the fields at the result's version.
    public void b(ic.m_2 document, j_2 result) {
        document.c = 2;
        document.d = result.a;
        document.e = new HashMap(c);
    }
}
