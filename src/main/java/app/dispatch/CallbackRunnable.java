/*
 * Packs deferred callbacks from Flutter plugin bridges (connectivity, Firebase, WebView) and
 * Sentry into one Runnable. The constructor stores a kind code plus a target and an argument, and
 * run() switches on kind, casts both to the types that branch expects and performs one action.
 * Firebase cleanup branches report through a TaskCompletionSource, which they fail with any caught
 * exception, while event branches push values to a FlutterEventSink. The caller picks the thread,
 * but kind 5 blocks on Tasks.await and kind 18 needs a thread with a Looper.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.Choreographer;

import bridge.ApiRegistrar;

import channel.FlutterEventSink;
import channel.FlutterMessenger;
import channel.FlutterMethodChannel;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import database.DatabaseErrorRegistry;
import database.TransactionResultCallback;

import db.AppInstance;

import firestore.FirestorePlugin;
import firestore.FirestoreResult;

import io.sentry.ILogger;
import io.sentry.SentryEnvelope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.SpotlightIntegration;
import io.sentry.android.core.AppLifecycleIntegration;
import io.sentry.android.core.TempSensorBreadcrumbsIntegration;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.u_2;
import io.sentry.android.replay.v_2;
import io.sentry.b0_2;
import io.sentry.i0_2;
import io.sentry.k_2;
import io.sentry.q0_2;
import io.sentry.t0_2;
import io.sentry.util.e_2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import messaging.PigeonMessageChannel;

import plugins.InstanceCachePlugin;

import render.DrawCallback;

import transaction.TransactionHandler;

import util.Assertions;
import util.Logger;

import webview.ChannelReplyHandler;
import webview.JavaScriptChannelApi;
import webview.JavaScriptChannelProxy;
import webview.MessageCallback;
import webview.WebViewRegistrar;

public final class CallbackRunnable implements Runnable {

    // Selects which deferred callback run() performs.
    public final int kind;
    /**
     * Receiver of the action; its type depends on kind, and a type that does not match makes run()
     * throw ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Value handed to the action; kind 2 reverses the roles, keeping the app name here and the
     * TaskCompletionSource in target.
     */
    public final Object argument;

    /**
     * General constructor; callers must pair each kind with the target and argument types that its
     * case in run() casts to.
     */
    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 2 only; the parameter order is argument first, so callers pass the app
     * name and then the source to complete.
     */
    public CallbackRunnable(String argument, TaskCompletionSource target) {
        this.kind = 2;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Used by kind 5: waits for each Firestore instance's i() task, removes the instance through
     * FirestorePlugin.remove, then runs cleanUp and completes the source with null. The static
     * map's lock is held for the whole loop, so other code synchronizing on it waits until every
     * task finishes; Tasks.await throws when called on the main thread, so this must run on a
     * worker thread.
     */
    private void flushInstances() {
        final FirestorePlugin plugin = (FirestorePlugin) target;
        final TaskCompletionSource completionSource = (TaskCompletionSource) argument;
        try {
            final HashMap instances = FirestorePlugin.instances;
            synchronized (instances) {
                // Iterates over a copy of the keys, so any change remove() makes to the map cannot
                // break the iteration.
                for (FirebaseFirestore db : new java.util.ArrayList<>((Set<FirebaseFirestore>) instances.keySet())) {
                    // The first failing or interrupted await jumps to the catch, leaving later
                    // instances in the map and skipping cleanUp.
                    Tasks.await(db.i());
                    FirestorePlugin.remove(db);
                }
            }
            plugin.cleanUp();
            completionSource.setResult(null);
        } catch (final Exception e) {
            completionSource.setException(e);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0 -> {
                // Kind 0 forwards a status string to the sink that ConnectivityReceiver.onListen
                // stored.
                final ConnectivityReceiver receiver = (ConnectivityReceiver) this.target;
                final String status = (String) this.argument;
                receiver.eventSink.success(status);
            }
            case 1 -> {
                final InstanceCachePlugin plugin = (InstanceCachePlugin) this.target;
                final TaskCompletionSource completionSource = (TaskCompletionSource) this.argument;
                try {
                    // cleanUp runs before the static map is cleared; if it throws, the map keeps
                    // its entries and the source fails.
                    plugin.cleanUp();
                    InstanceCachePlugin.instances.clear();
                    completionSource.setResult(null);
                } catch (final Exception e) {
                    completionSource.setException(e);
                }
            }
            case 2 -> {
                final String appName = (String) this.argument;
                final TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
                try {
                    final AppInstance app = AppInstance.getInstance(appName);
                    try {
                        // An IllegalStateException from delete is swallowed so the source still
                        // succeeds; a failure in getInstance or any other exception fails it.
                        app.delete();
                    } catch (IllegalStateException ignored) {
                    }
                    completionSource.setResult(null);
                } catch (final Exception ex) {
                    completionSource.setException(ex);
                }
            }
            case 3 -> {
                final DatabaseErrorRegistry registry = (DatabaseErrorRegistry) this.target;
                final TaskCompletionSource completionSource = (TaskCompletionSource) this.argument;
                try {
                    // Same completion pattern as kind 1, without a map to clear.
                    registry.cleanUp();
                    completionSource.setResult(null);
                } catch (final Exception ex) {
                    completionSource.setException(ex);
                }
            }
            case 4 -> {
                final TransactionHandler handler = (TransactionHandler) this.target;
                final Map arguments = (Map) this.argument;
                // Kind 4 asks the Dart side to run the transaction handler via
                // FirebaseDatabase#callTransactionHandler; the reply goes to a
                // TransactionResultCallback built around this handler.
                final TransactionResultCallback resultCallback = new TransactionResultCallback(handler);
                ((FlutterMethodChannel) handler.channel).invokeMethod("FirebaseDatabase#callTransactionHandler", arguments, resultCallback);
            }
            case 5 -> flushInstances();
            case 6 -> {
                final Boolean enabled = (Boolean) this.target;
                final FirestoreResult result = (FirestoreResult) this.argument;
                try {
                    // A null target throws NullPointerException on unboxing inside the try, so it
                    // is reported through Assertions.reportError rather than escaping run(); true
                    // selects level 1, false level 2.
                    if (enabled) {
                        Logger.level = 1;
                    } else {
                        Logger.level = 2;
                    }
                    result.success(null);
                } catch (final Exception e) {
                    Assertions.reportError(result, e);
                }
            }
            case 7 -> {
                final FlutterEventSink sink = (FlutterEventSink) this.target;
                final HashMap event = (HashMap) this.argument;
                // Kind 7 delivers exactly one event and then ends the stream, so the listener gets
                // nothing more from this sink; kind 8 sends an event without ending it.
                sink.success(event);
                sink.endOfStream();
            }
            case 8 -> ((FlutterEventSink) this.target).success((Map) this.argument);
            case 9 -> {
                final JavaScriptChannelProxy proxy = (JavaScriptChannelProxy) this.target;
                final String message = (String) this.argument;
                final MessageCallback callback = new MessageCallback(1);
                final JavaScriptChannelApi api = proxy.api;
                final ApiRegistrar registrar = (WebViewRegistrar) api.registrar;
                final FlutterMessenger messenger = (FlutterMessenger) registrar.messenger;
                final String channelName = "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage";
                // A new Pigeon channel is built for every message; the payload is the two-element
                // list of proxy and message, and the reply is routed to a ChannelReplyHandler
                // given the same channel name.
                new PigeonMessageChannel(messenger, channelName, registrar.getCodec(), null).send(Logger.listOf(proxy, message), new ChannelReplyHandler(callback, channelName, 9));
            }
            case 10 -> ((k_2) this.target).h((t0_2) this.argument);
            case 11 -> {
                final b0_2 owner = (b0_2) this.target;
                final q0_2 executor = (q0_2) this.argument;
                executor.c(owner.a.getShutdownTimeoutMillis());
            }
            case 12 -> ((i0_2) this.target).j(((SentryOptions) this.argument).getFlushTimeoutMillis());
            case 13 -> {
                final ShutdownHookIntegration integration = (ShutdownHookIntegration) this.target;
                final SentryOptions options = (SentryOptions) this.argument;
                // The thread held in integration.b is registered through integration.a; the debug
                // log and the integration-name record follow only if addShutdownHook returns
                // without throwing.
                final Thread hook = integration.b;
                integration.a.addShutdownHook(hook);
                options.getLogger().log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                Logger.addIntegration("ShutdownHook");
            }
            case 14 -> {
                final SpotlightIntegration integration = (SpotlightIntegration) this.target;
                final SentryEnvelope envelope = (SentryEnvelope) this.argument;
                try {
                    // Without options there is no serializer or URL, so this throws into the outer
                    // catch and only the error is logged.
                    if (integration.a == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    final String spotlightConnectionUrl = integration.a.getSpotlightConnectionUrl();
                    String url;
                    // A configured URL wins; otherwise one of two fixed stream URLs is picked by
                    // the e_2.a flag.
                    if (spotlightConnectionUrl != null) {
                        url = integration.a.getSpotlightConnectionUrl();
                    } else if (e_2.a) {
                        url = "http://10.0.2.2:8969/stream";
                    } else {
                        url = "http://localhost:8969/stream";
                    }
                    final HttpURLConnection urlConnection = SpotlightIntegration.e(url);
                    // The response is read and the connection closed even when sending fails.
                    try (OutputStream outputStream = urlConnection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        // Try-with-resources closes the GZIP stream before the outer stream, which
                        // writes the GZIP trailer, and both close before the finally block reads
                        // the response code.
                        integration.a.getSerializer().serialize(envelope, gzipStream);
                    } catch (final Throwable t) {
                        // Serialization or write failures are logged here and not rethrown, so the
                        // finally block still runs.
                        integration.b.log(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", t);
                    } finally {
                        final int responseCode = urlConnection.getResponseCode();
                        integration.b.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode);
                        SpotlightIntegration.d(urlConnection);
                    }
                } catch (final Exception ex) {
                    // Also receives exceptions thrown inside the finally block, such as from
                    // getResponseCode.
                    integration.b.log(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", ex);
                }
            }
            case 15 -> {
                final io.sentry.android.core.a_2 component = (io.sentry.android.core.a_2) this.target;
                final io.sentry.transport.f_2 transport = (io.sentry.transport.f_2) this.argument;
                component.L = transport.n();
                component.M.set(false);
            }
            case 16 -> ((AppLifecycleIntegration) this.target).d((i0_2) this.argument);
            case 17 -> {
                final TempSensorBreadcrumbsIntegration integration = (TempSensorBreadcrumbsIntegration) this.target;
                final SentryOptions options = (SentryOptions) this.argument;
                // Reading e and calling d both happen while holding f, so no other code
                // synchronized on f can run between the check and the call.
                synchronized (integration.f) {
                    if (!integration.e) {
                        integration.d(options);
                    }
                }
            }
            case 18 -> {
                final io.sentry.android.core.internal.util.k_2 collector = (io.sentry.android.core.internal.util.k_2) this.target;
                final ILogger logger = (ILogger) this.argument;
                try {
                    // Choreographer.getInstance throws on a thread without a Looper; the failure
                    // is only logged and N keeps its previous value.
                    collector.N = Choreographer.getInstance();
                } catch (Throwable t) {
                    logger.log(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", t);
                }
            }
            case 19 -> io.sentry.android.ndk.e_2.n((io.sentry.android.ndk.e_2) this.target, (io.sentry.protocol.d0_2) this.argument);
            case 20 -> io.sentry.android.ndk.e_2.o((io.sentry.android.ndk.e_2) this.target, (io.sentry.e_2) this.argument);
            case 21 -> {
                final u_2 recorder = (u_2) this.target;
                final io.sentry.android.replay.viewhierarchy.e_2 viewHierarchy = (io.sentry.android.replay.viewhierarchy.e_2) this.argument;
                final Bitmap bitmap = recorder.M;
                // The canvas draws straight into the bitmap held in recorder.M, using the matrix
                // obtained from recorder.O.
                final Canvas canvas = new Canvas(bitmap);
                canvas.setMatrix((Matrix) recorder.O.getValue());
                viewHierarchy.c(new DrawCallback(1, recorder, canvas));
                final v_2 listener = recorder.e;
                // The listener is notified only after the hierarchy has been drawn, and a non-null
                // listener must be a ReplayIntegration or the cast throws.
                if (listener != null) {
                    ((ReplayIntegration) listener).O(bitmap);
                }
                // R and P are updated last, after drawing and notification have completed.
                recorder.R.set(true);
                recorder.P.set(false);
            }
            case 22 -> ((io.sentry.cache.g_2) this.target).p((io.sentry.protocol.t_2) this.argument, "replay.json");
            case 23 -> ((io.sentry.cache.g_2) this.target).p((io.sentry.protocol.c_2) this.argument, "contexts.json");
            case 24 -> {
                final io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.target;
                final io.sentry.protocol.d0_2 user = (io.sentry.protocol.d0_2) this.argument;
                // A null user never reaches p; a_2.a is called with cache.a, the .scope-cache
                // folder name and user.json instead.
                if (user == null) {
                    io.sentry.cache.a_2.a(cache.a, ".scope-cache", "user.json");
                } else {
                    cache.p(user, "user.json");
                }
            }
            case 25 -> ((io.sentry.cache.g_2) this.target).p((Collection) this.argument, "breadcrumbs.json");
            case 26 -> {
                final io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.target;
                final Runnable task = (Runnable) this.argument;
                try {
                    // Any Throwable from the task is logged through the logger of cache.a and not
                    // rethrown, so it does not propagate to the thread running this object.
                    task.run();
                } catch (Throwable t) {
                    cache.a.getLogger().log(SentryLevel.ERROR, "Serialization task failed", t);
                }

            }
            // Every kind not matched above, including negative values, reaches this branch and
            // casts target to io.sentry.cache.g_2; a null transaction takes the same a_2.a path as
            // kind 24.
            default -> {
                final io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.target;
                final String transaction = (String) this.argument;
                if (transaction == null) {
                    io.sentry.cache.a_2.a(cache.a, ".scope-cache", "transaction.json");
                } else {
                    cache.p(transaction, "transaction.json");
                }
            }
        }
    }
}
