// Stand-in for the realtime database's connection to its server (realtimeconn): keeps what it sends.
package realtimeconn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PersistentConnection {
    public final ConnectionLogger logger = new ConnectionLogger();
    public String authToken;
    public boolean connected;
    // Each request sent: the action and its data.
    public final List<Object[]> sent = new ArrayList<>();

    public boolean isConnected() {
        return connected;
    }

    public void sendAuth(boolean restoreStateAfterComplete) {
        sendAction("auth", true, Collections.singletonMap("cred", authToken), null);
    }

    public void sendAction(String action, boolean isSensitive, Map<String, Object> data, Object onResponse) {
        sent.add(new Object[]{action, data});
    }
}
