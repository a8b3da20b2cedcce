// Stand-in for the older player's analytics collector: the latest event time by event (m6).
package m6;

import android.util.SparseArray;

public final class s_2 {
    public final SparseArray e = new SparseArray<>();
}
