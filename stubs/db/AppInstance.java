// Stand-in for the Firebase app registry (db): apps by name, each deleted once.
package db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each call removes the app and runs every listener again, unlike FirebaseApp, whose delete does
 * nothing after the first.
 */
public class AppInstance {
    static final HashMap<String, AppInstance> apps = new HashMap<>();
    public final String name;
    // Run when the app is deleted.
    public final List<Runnable> deleteListeners = new ArrayList<>();

    public AppInstance(String name) {
        this.name = name;
        synchronized (apps) {
            apps.put(name, this);
        }
    }

    public static AppInstance getInstance(String name) {
        synchronized (apps) {
            AppInstance app = apps.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public void delete() {
        synchronized (apps) {
            apps.remove(name);
        }
        for (Runnable listener : deleteListeners) {
            listener.run();
        }
    }
}
