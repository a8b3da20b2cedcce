// Stand-in for a Firebase Flutter plugin (plugins): its event streams and its cached instances.
package plugins;

import channel.EventStreamHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InstanceCachePlugin {
    public static final HashMap<String, Object> instances = new HashMap<>();
    public final List<EventStreamHandler> streamHandlers = new ArrayList<>();

    // Cancels every open event stream and forgets it.
    public void cleanUp() {
        for (EventStreamHandler handler : streamHandlers) {
            handler.onCancel();
        }
        streamHandlers.clear();
    }
}
