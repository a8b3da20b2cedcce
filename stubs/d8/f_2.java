// Stand-in for the older media player's set of event flags (d8).
package d8;

import android.util.SparseBooleanArray;

public final class f_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();

    public f_2(int... flags) {
        for (int flag : flags) {
            a.append(flag, true);
        }
    }

    // The flag at the given index.
    public int a(int index) {
        return a.keyAt(index);
    }
}
