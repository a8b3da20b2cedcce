// Stand-in for the Firestore protocol's commit response (vc): commit time and write result count.
package vc;

import com.google.firebase.Timestamp;

public final class n_2 {
    private static final n_2 DEFAULT = new n_2(new Timestamp(0, 0), 0);
    public final Timestamp a;
    public final int b;

    public n_2(Timestamp commitTime, int writeResults) {
        a = commitTime;
        b = writeResults;
    }

    public static n_2 x() {
        return DEFAULT;
    }
}
