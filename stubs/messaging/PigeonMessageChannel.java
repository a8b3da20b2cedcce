// Stand-in for the Flutter engine's basic message channel (messaging). The codec matters only on a
// real engine's wire; the in-process messenger carries messages as they are.
package messaging;

import channel.FlutterMessenger;

import webview.ChannelReplyHandler;

public final class PigeonMessageChannel {
    public final FlutterMessenger messenger;
    public final String name;

    public PigeonMessageChannel(FlutterMessenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public void send(Object message, ChannelReplyHandler reply) {
        messenger.send(name, message, reply::reply);
    }
}
