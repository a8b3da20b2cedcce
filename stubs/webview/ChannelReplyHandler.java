// Stand-in for the webview plugin's channel reply handlers (webview), picked by kind.
package webview;

import java.util.List;

public final class ChannelReplyHandler {
    public final MessageCallback callback;
    public final String channelName;
    public final int kind;

    public ChannelReplyHandler(MessageCallback callback, String channelName, int kind) {
        this.callback = callback;
        this.channelName = channelName;
        this.kind = kind;
    }

    public void reply(Object reply) {
        switch (kind) {
            case 9 -> {
                // No reply: no one listens. A list of more than one item: code, message, details.
                if (!(reply instanceof List)) {
                    callback.a(new IllegalStateException("Unable to establish connection on channel: '" + channelName + "'."));
                } else if (((List<?>) reply).size() > 1) {
                    List<?> error = (List<?>) reply;
                    callback.a(new IllegalStateException(error.get(0) + ": " + error.get(1)));
                } else {
                    callback.a(null);
                }
            }
        }
    }
}
