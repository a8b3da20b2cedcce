// Stand-in for the Firestore Flutter plugin (firestore): its Firestore instances by app name; its
// cleanUp cancels its event streams.
package firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

import plugins.InstanceCachePlugin;

public class FirestorePlugin extends InstanceCachePlugin {
    public static final HashMap<FirebaseFirestore, String> instances = new HashMap<>();

    public static void remove(FirebaseFirestore firestore) {
        synchronized (instances) {
            instances.remove(firestore);
        }
    }
}
