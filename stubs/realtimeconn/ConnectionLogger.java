// Stand-in for the realtime database's logger (realtimeconn): keeps each debug line.
package realtimeconn;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionLogger {
    public final List<String> lines = new ArrayList<>();

    public void debug(Throwable error, String message, Object... args) {
        lines.add(args.length == 0 ? message : String.format(message, args));
    }
}
