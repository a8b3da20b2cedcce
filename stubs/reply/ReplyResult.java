// Stand-in for the Flutter engine's reply to a method call (reply): keeps the answer.
package reply;

import channel.FlutterMethodChannelResult;

public class ReplyResult implements FlutterMethodChannelResult {
    public Object answer;
    public boolean notImplemented;

    @Override
    public void success(Object result) {
        answer = result;
    }

    @Override
    public void notImplemented() {
        notImplemented = true;
    }
}
