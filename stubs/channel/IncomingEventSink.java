// Stand-in for the Flutter engine's side of an event stream (channel): keeps what arrives.
package channel;

import java.util.ArrayList;
import java.util.List;

public class IncomingEventSink implements FlutterEventSink {
    public final List<Object> events = new ArrayList<>();
    public boolean ended;

    @Override
    public void success(Object event) {
        events.add(event);
    }

    @Override
    public void endOfStream() {
        ended = true;
    }
}
