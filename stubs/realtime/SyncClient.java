// Stand-in for the realtime database's repository (realtime): its connection and auth logger.
package realtime;

import realtimeconn.ConnectionLogger;
import realtimeconn.PersistentConnection;

public final class SyncClient {
    public final ConnectionLogger authLogger = new ConnectionLogger();
    public final PersistentConnection connection;

    public SyncClient(PersistentConnection connection) {
        this.connection = connection;
    }
}
