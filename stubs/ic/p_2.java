// Stand-in for the Firestore SDK's snapshot version (ic).
package ic;

import com.google.firebase.Timestamp;

public final class p_2 {
    public final Timestamp a;

    public p_2(Timestamp timestamp) {
        a = timestamp;
    }

    // Compares with another version.
    public int a(p_2 other) {
        return a.compareTo(other.a);
    }
}
