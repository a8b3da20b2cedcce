// Stand-in for the media3 player's set of event flags (u1).
package u1;

import android.util.SparseBooleanArray;

public final class m_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();

    public m_2(int... flags) {
        for (int flag : flags) {
            a.append(flag, true);
        }
    }

    // The flag at the given index.
    public int a(int index) {
        return a.keyAt(index);
    }
}
