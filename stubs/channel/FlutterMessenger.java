// Stand-in for the Flutter engine's binary messenger (channel): hands each message to the other
// side's handler for its channel and returns that handler's reply; null when none listens.
package channel;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public class FlutterMessenger {
    public final HashMap<String, Function<Object, Object>> handlers = new HashMap<>();

    public void send(String channel, Object message, Consumer<Object> reply) {
        Function<Object, Object> handler = handlers.get(channel);
        reply.accept(handler == null ? null : handler.apply(message));
    }
}
