/*
 * Answers Flutter method calls: "check" replies with the status string from
 * NetworkStatusProvider.getNetworkStatus, and every other method name gets notImplemented. The
 * result object must be a ReplyResult, since both branches cast to it.
 */
package app.dispatch;

import analytics.events.NetworkStatusProvider;

import channel.FlutterMethodCall;
import channel.FlutterMethodCallHandler;
import channel.FlutterMethodChannelResult;

import reply.ReplyResult;

public final class CheckMethodHandler implements FlutterMethodCallHandler {

    public final NetworkStatusProvider platform;

    public CheckMethodHandler(NetworkStatusProvider platform) {
        super();
        this.platform = platform;
    }

        @Override
    public void onMethodCall(FlutterMethodCall methodCall, FlutterMethodChannelResult result) {
        // Calling equals on the literal means a null method name falls through to notImplemented.
        if ("check".equals(methodCall.method)) {
            String value = platform.getNetworkStatus();

            ((ReplyResult) result).success(value);

        } else {

            ((ReplyResult) result).notImplemented();

        }
    }

}
