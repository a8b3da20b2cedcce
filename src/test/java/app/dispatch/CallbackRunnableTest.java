/*
 * Checks CallbackRunnable, whose integer kind picks the action it performs on the target and
 * argument it was built with. Each test runs it directly, or on a new thread that it joins, and
 * then checks what that action left behind. The checks read a completion task's outcome, fields of
 * the target, the lines a logger recorded, or files on disk. Static state such as
 * InstanceCachePlugin.instances, FirestorePlugin.instances and Logger.level is changed directly,
 * and the assertions read it right after the run.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.Choreographer;
import channel.*;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpServer;
import database.DatabaseErrorRegistry;
import db.AppInstance;
import firestore.FirestorePlugin;
import firestore.FirestoreResult;
import io.sentry.*;
import io.sentry.android.core.*;
import io.sentry.android.core.internal.util.k_2;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.u_2;
import io.sentry.android.replay.viewhierarchy.e_2;
import io.sentry.cache.g_2;
import io.sentry.protocol.d0_2;
import io.sentry.protocol.t_2;
import io.sentry.transport.f_2;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.zip.GZIPInputStream;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import plugins.InstanceCachePlugin;
import transaction.TransactionHandler;
import util.Logger;
import webview.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnableTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stream handler whose cancel always throws "busy". A teardown that cancels stream handlers
     * therefore fails, and that message is expected as the task's exception.
     */
    static final class FailingStream implements EventStreamHandler {
        @Override
        public void onListen(Object arguments, IncomingEventSink events) {
        }

        @Override
        public void onCancel() {
            throw new IllegalStateException("busy");
        }
    }

    /**
     * Runs the runnable on the calling thread with a fresh completion source. The returned task
     * has settled by the time it is returned, so callers can read isSuccessful or getException
     * without waiting.
     */
    private static Task<Object> run(int kind, Object target) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new CallbackRunnable(kind, target, source).run();
        return source.getTask();
    }

    @Test
    public void pluginTeardownsCompleteTheirTasks() throws Exception {
        // One cached instance is seeded so that the emptiness check below shows kind 1 cleared the
        // cache, rather than finding it already empty.
        InstanceCachePlugin.instances.put("app", new Object());
        assertTrue(run(1, new InstanceCachePlugin()).isSuccessful());
        assertTrue(InstanceCachePlugin.instances.isEmpty());
        assertTrue(run(3, new DatabaseErrorRegistry()).isSuccessful());

        FirebaseFirestore first = new FirebaseFirestore();
        FirestorePlugin.instances.put(first, "a");
        FirestorePlugin.instances.put(new FirebaseFirestore(), "b");
        TaskCompletionSource<Object> flushed = new TaskCompletionSource<>();
        // Kind 5 runs on its own thread, which is joined before the assertions read the task. Both
        // registered Firestore instances must be gone afterwards, and the first one's field must
        // report isShutdown.
        Thread worker = new Thread(new CallbackRunnable(5, new FirestorePlugin(), flushed));
        worker.start();
        worker.join();
        assertTrue(flushed.getTask().isSuccessful());
        assertTrue(FirestorePlugin.instances.isEmpty());
        assertTrue(first.a.isShutdown());
    }

    @Test
    public void teardownFailuresFailTheTask() {
        InstanceCachePlugin plugin = new InstanceCachePlugin();
        plugin.streamHandlers.add(new FailingStream());
        InstanceCachePlugin.instances.put("app", new Object());
        // The IllegalStateException thrown by FailingStream.onCancel becomes the task's failure
        // instead of escaping run.
        assertEquals("busy", run(1, plugin).getException().getMessage());
        // A failed teardown leaves the cache filled, so it is cleared by hand before the next
        // part.
        assertFalse(InstanceCachePlugin.instances.isEmpty());
        InstanceCachePlugin.instances.clear();

        // The failing plugin makes delete throw IllegalStateException: still a success. A missing app fails.
        AppInstance app = new AppInstance("second");
        // Deleting the app now runs cleanUp, which reaches the failing stream handler.
        app.deleteListeners.add(() -> plugin.cleanUp());
        TaskCompletionSource<Object> deleted = new TaskCompletionSource<>();
        new CallbackRunnable("second", deleted).run();
        assertTrue(deleted.getTask().isSuccessful());
        TaskCompletionSource<Object> missing = new TaskCompletionSource<>();
        // The first delete already removed "second", so this identical call no longer finds it.
        new CallbackRunnable("second", missing).run();
        assertTrue(missing.getTask().getException() instanceof IllegalStateException);
    }

    @Test
    public void transactionHandlerGetsDartsReply() {
        FlutterMessenger messenger = new FlutterMessenger();
        // The handler echoes the method name and its arguments. The expected string below
        // therefore shows which method kind 4 invokes and that the map arrives unchanged.
        messenger.handlers.put("db", m -> ((FlutterMethodCall) m).method + " " + ((FlutterMethodCall) m).arguments);
        TransactionHandler handler = new TransactionHandler(new FlutterMethodChannel(messenger, "db"));
        new CallbackRunnable(4, handler, Map.of("n", 5)).run();
        // The reply is readable as soon as run returns, so the messenger answers synchronously
        // here.
        assertEquals("FirebaseDatabase#callTransactionHandler {n=5}", handler.a.getTask().getResult());
    }

    @Test
    public void loggingSwitchAndEventDelivery() {
        FirestoreResult result = new FirestoreResult();
        // Kind 6 switches logging with a Boolean: true gives level 1 and false gives level 2.
        new CallbackRunnable(6, true, result).run();
        assertEquals(1, Logger.level);
        new CallbackRunnable(6, false, result).run();
        assertEquals(2, Logger.level);
        assertNull(result.error);
        new CallbackRunnable(6, null, result).run();
        // A null flag does not throw out of run; it ends as a NullPointerException stored in
        // result.error.
        assertTrue(result.error instanceof NullPointerException);

        IncomingEventSink sink = new IncomingEventSink();
        // Kind 8 sends one event and leaves the stream open. Kind 7 sends its event and then ends
        // the stream, so both maps arrive in order and ended is set only after the second run.
        new CallbackRunnable(8, sink, Map.of("a", 1)).run();
        assertFalse(sink.ended);
        new CallbackRunnable(7, sink, new HashMap<>(Map.of("b", 2))).run();
        assertEquals(List.of(Map.of("a", 1), Map.of("b", 2)), sink.events);
        assertTrue(sink.ended);
    }

    @Test
    public void javaScriptMessageGoesOverTheRegistrarsMessenger() {
        FlutterMessenger messenger = new FlutterMessenger();
        List<Object> received = new ArrayList<>();
        // Channel name the JavaScript channel API posts to. The handler replies with an empty
        // list.
        messenger.handlers.put("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", message -> {
            received.add(message);
            return List.of();
        });
        // The proxy reaches the messenger through the registrar, so the handler registered above
        // must be on that same messenger.
        JavaScriptChannelProxy proxy = new JavaScriptChannelProxy(new JavaScriptChannelApi(new WebViewRegistrar(messenger, null)));
        new CallbackRunnable(9, proxy, "hi").run();
        // One message arrives, made of the proxy object itself followed by the text.
        assertEquals(List.of(List.of(proxy, "hi")), received);
    }

    @Test
    public void lifecycleCallsOfTheErrorReporter() throws Exception {
        SentryOptions options = new SentryOptions();
        io.sentry.k_2 scope = new io.sentry.k_2();
        t0_2 transaction = new t0_2();
        // Kind 10 stores the transaction in the scope by reference, which assertSame checks.
        new CallbackRunnable(10, scope, transaction).run();
        assertSame(transaction, scope.a);

        // Flushing (12) and closing (11) each wait for the work queued before them.
        AtomicInteger done = new AtomicInteger();
        // Parks for about 100 ms before counting. If flush or close did not wait for queued work,
        // done would still read 0, or the executor would not yet be terminated.
        Runnable slow = () -> {
            LockSupport.parkNanos(100_000_000);
            done.incrementAndGet();
        };
        q0_2 executor = new q0_2();
        i0_2 hub = new i0_2(executor);
        executor.a.execute(slow);
        new CallbackRunnable(12, hub, options).run();
        assertEquals(1, done.get());
        executor.a.execute(slow);
        // isTerminated is only true once every queued task has finished after shutdown, so the
        // second slow job must be complete when kind 11 returns.
        new CallbackRunnable(11, new b0_2(options), executor).run();
        assertTrue(executor.a.isTerminated());

        Thread hook = new Thread(() -> { });
        new CallbackRunnable(13, new ShutdownHookIntegration(Runtime.getRuntime(), hook), options).run();
        // removeShutdownHook returns true only for a hook that was registered, and it also
        // unregisters the hook so it does not linger in the JVM.
        assertTrue(Runtime.getRuntime().removeShutdownHook(hook));
        assertEquals(List.of("DEBUG ShutdownHookIntegration installed."), options.logger.lines);
        assertTrue(Logger.integrations.contains("ShutdownHook"));

        io.sentry.android.core.a_2 anr = new io.sentry.android.core.a_2();
        anr.M.set(true);
        // Kind 15 is checked only through its effects: the atomic flag is set to false and the
        // numeric field becomes positive.
        new CallbackRunnable(15, anr, new f_2()).run();
        assertFalse(anr.M.get());
        assertTrue(anr.L > 0);

        AppLifecycleIntegration lifecycle = new AppLifecycleIntegration();
        new CallbackRunnable(16, lifecycle, hub).run();
        assertSame(hub, lifecycle.a);
    }

    @Test
    public void sensorStartsUnlessClosedAndChoreographerNeedsALooper() throws Exception {
        SentryOptions options = new SentryOptions();
        TempSensorBreadcrumbsIntegration sensor = new TempSensorBreadcrumbsIntegration(RuntimeEnvironment.getApplication());
        sensor.e = true;
        // With the flag set, kind 17 logs nothing. With it cleared, the lookup runs and logs that
        // the temperature sensor is unavailable in this environment.
        new CallbackRunnable(17, sensor, options).run();
        assertTrue(options.logger.lines.isEmpty());
        sensor.e = false;
        new CallbackRunnable(17, sensor, options).run();
        assertEquals(List.of("DEBUG TEMPERATURE sensor is not available."), options.logger.lines);

        k_2 collector = new k_2();
        // On the test thread, which has a Looper, Choreographer.getInstance succeeds and the same
        // instance is stored.
        new CallbackRunnable(18, collector, options.logger).run();
        assertSame(Choreographer.getInstance(), collector.N);
        k_2 noLooper = new k_2();
        // A plain new thread has no Looper, so Choreographer.getInstance throws there. The error
        // is logged, and the field stays null.
        Thread thread = new Thread(new CallbackRunnable(18, noLooper, options.logger));
        thread.start();
        thread.join();
        assertNull(noLooper.N);
        // Index 1, because the sensor's "not available" line is index 0 and the successful kind 18
        // run logged nothing.
        assertTrue(options.logger.lines.get(1).startsWith("ERROR Error retrieving Choreographer"));
    }

    @Test
    public void spotlightGetsTheGzippedEnvelope() throws Exception {
        // Port 0 lets the OS choose a free port. The handler gunzips the request body into the
        // buffer and replies 200, with -1 meaning no response body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        server.createContext("/stream", exchange -> {
            new GZIPInputStream(exchange.getRequestBody()).transferTo(body);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        SentryOptions options = new SentryOptions();
        options.spotlightConnectionUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/stream";
        t_2 id = new t_2(UUID.randomUUID());
        SentryEnvelope envelope = new SentryEnvelope(id, List.of(Map.of("m", "x")));
        new CallbackRunnable(14, new SpotlightIntegration(options, options.logger), envelope).run();
        server.stop(0);
        // Expected serialized envelope, one newline-terminated line each: a header with event_id,
        // an item header whose length 9 is the byte count of {"m":"x"}, and then that payload.
        assertEquals("{\"event_id\":\"" + id + "\"}\n{\"length\":9}\n{\"m\":\"x\"}\n", body.toString("UTF-8"));
        assertEquals(List.of("DEBUG Envelope sent to spotlight: 200"), options.logger.lines);

        // Missing options and a refused connection are logged, not thrown.
        new CallbackRunnable(14, new SpotlightIntegration(null, options.logger), envelope).run();
        // The server was stopped above, so this run to the same URL has its connection refused,
        // and the error is logged as the last line.
        new CallbackRunnable(14, new SpotlightIntegration(options, options.logger), envelope).run();
        List<String> lines = options.logger.lines;
        // Index 1, because index 0 is the debug line from the successful send.
        assertTrue(lines.get(1).endsWith("SentryOptions are required to send envelopes."));
        assertTrue(lines.get(lines.size() - 1).startsWith("ERROR An exception occurred while creating the connection"));
    }

    @Test
    public void nativeScopeGetsUserAndBreadcrumbs() {
        io.sentry.android.ndk.e_2 ndk = new io.sentry.android.ndk.e_2();
        d0_2 user = new d0_2();
        user.put("id", "u1");
        // Kind 19 hands the user to the native scope, and kind 20 appends the breadcrumb. Both are
        // checked by equality against the scope's fields.
        new CallbackRunnable(19, ndk, user).run();
        io.sentry.e_2 crumb = new io.sentry.e_2();
        crumb.put("message", "tap");
        new CallbackRunnable(20, ndk, crumb).run();
        assertEquals(user, ndk.a);
        assertEquals(List.of(crumb), ndk.b);
    }

    @Test
    public void replayFrameIsDrawnAndHandedOn() {
        u_2 recorder = new u_2(10, 20, 0.5f);
        ReplayIntegration replay = new ReplayIntegration();
        recorder.e = replay;
        recorder.P.set(true);
        e_2 root = new e_2(new Rect(0, 0, 20, 40), Color.RED);
        root.d.add(new e_2(new Rect(0, 0, 4, 4), Color.BLUE));
        // Kind 21 draws the root and its child, then hands a bitmap to the replay integration. The
        // atomic flags are checked as flipped afterwards.
        new CallbackRunnable(21, recorder, root).run();
        // The mask paint ends with the child's color, so both nodes were drawn.
        assertEquals(Color.BLUE, recorder.Q.getColor());
        assertEquals(20, replay.a.get(0).getHeight());
        assertTrue(recorder.R.get());
        assertFalse(recorder.P.get());
    }

    @Test
    public void scopeFilesAreWrittenAndRemoved() throws Exception {
        SentryOptions options = new SentryOptions();
        // The cache directory sits under the temporary folder, so the .scope-cache files land
        // there and are removed with it.
        options.cacheDirPath = folder.getRoot().getPath();
        g_2 cache = new g_2(options);
        File dir = new File(folder.getRoot(), ".scope-cache");
        d0_2 user = new d0_2();
        user.put("id", "u1");
        // Kind 24 writes the user to user.json, and kind 27 writes the transaction name as a JSON
        // string to transaction.json.
        new CallbackRunnable(24, cache, user).run();
        new CallbackRunnable(27, cache, "checkout").run();
        assertEquals("u1", new JSONObject(Files.readString(new File(dir, "user.json").toPath())).getString("id"));
        assertEquals("\"checkout\"", Files.readString(new File(dir, "transaction.json").toPath()));
        // A null value deletes the matching file. The empty listing shows that both files are
        // gone.
        new CallbackRunnable(24, cache, null).run();
        new CallbackRunnable(27, cache, null).run();
        assertEquals(0, dir.list().length);

        // The cast gives the lambda a functional interface type, since a lambda cannot be passed
        // where only Object is expected. Kind 26 runs the task, and its exception is logged rather
        // than rethrown.
        new CallbackRunnable(26, cache, (Runnable) () -> {
            throw new IllegalStateException("bad");
        }).run();
        assertEquals(List.of("ERROR Serialization task failed java.lang.IllegalStateException: bad"), options.logger.lines);
    }
}
