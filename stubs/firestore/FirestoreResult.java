// Stand-in for the Firestore plugin's reply to Dart (firestore): keeps the value or the error.
package firestore;

public class FirestoreResult {
    public Object value;
    public Throwable error;

    public void success(Object result) {
        value = result;
    }

    public void error(Throwable e) {
        error = e;
    }
}
