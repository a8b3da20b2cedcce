// Stand-in for the Firestore plugin's error helper (util).
package util;

import firestore.FirestoreResult;

public final class Assertions {
    public static void reportError(FirestoreResult result, Exception e) {
        result.error(e);
    }
}
