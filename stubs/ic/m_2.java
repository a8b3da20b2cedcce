// Stand-in for the Firestore SDK's mutable document (ic): key, state (1 invalid, 2 found), version,
// fields.
package ic;

import com.google.firebase.Timestamp;

import java.util.Map;

public final class m_2 {
    public final i_2 b;
    public int c = 1;
    public p_2 d = new p_2(new Timestamp(0, 0));
    public Map e;

    public m_2(i_2 key) {
        b = key;
    }
}
