/*
 * Checks other kinds of c2.MultiCallback against Sentry SDK objects: filling baggage, clearing a
 * finished transaction, reading and editing the scope, parsing a number and writing an ANR marker
 * file. Each test builds a MultiCallback from a kind and its arguments, then calls the one method
 * that kind serves. options() gives a DSN whose public key is key1, with environment prod.
 */
package c2;

import static org.junit.Assert.*;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.internal.gestures.f_2;
import io.sentry.android.core.v_2;
import io.sentry.i1_2;
import io.sentry.k2_2;
import io.sentry.t0_2;
import io.sentry.protocol.d0_2;
import io.sentry.protocol.t_2;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTracingTest {
    private static SentryAndroidOptions options() {
        SentryAndroidOptions options = new SentryAndroidOptions();
        options.dsn = "https://key1@127.0.0.1/1";
        options.environment = "prod";
        return options;
    }

    @Test
    public void bFillsBaggageOnce() {
        k2_2 scope = new k2_2();
        scope.d = new d0_2();
        scope.d.put("segment", "vip");
        p6.g_2 span = new p6.g_2();
        MultiCallback fill = new MultiCallback(0, options(), scope);
        // Baggage gets the scope's trace id, the DSN's public key, the environment and the user's
        // segment value.
        fill.b(span);
        Map<String, String> baggage = ((io.sentry.c_2) span.f).a;
        assertEquals(scope.s.c.toString(), baggage.get("sentry-trace_id"));
        assertEquals("key1|prod|vip", baggage.get("sentry-public_key") + "|" + baggage.get("sentry-environment")
                + "|" + baggage.get("sentry-user_segment"));

        scope.t = new t_2(new UUID(3, 4));
        // This span already has baggage, so a second b adds nothing, not even the replay id set
        // since; a new span does take it.
        fill.b(span);
        assertFalse(baggage.containsKey("sentry-replay_id"));
        p6.g_2 replayed = new p6.g_2();
        fill.b(replayed);
        assertEquals(scope.t.toString(), ((io.sentry.c_2) replayed.f).a.get("sentry-replay_id"));
    }

    @Test
    public void hClearsOnlyItsTransaction() {
        f_2 gestures = new f_2(options());
        gestures.e = new t0_2();
        t0_2 tracer = new io.sentry.n4_2();
        // Each row holds a kind, an owner and a transaction: kinds 14 and 16 use one tracer as
        // both owner and transaction, and kind 0 uses the gesture listener and its active
        // transaction.
        for (Object[] c : new Object[][]{{14, tracer, tracer}, {16, tracer, tracer}, {0, gestures, gestures.e}}) {
            k2_2 scope = new k2_2();
            scope.c((t0_2) c[2]);
            MultiCallback finish = new MultiCallback((Integer) c[0], c[1], scope);
            // A different transaction leaves the scope's transaction in place; only the
            // transaction bound to the scope clears it.
            finish.h(new t0_2());
            assertSame(c[2], scope.b);
            finish.h((t0_2) c[2]);
            assertNull(scope.b);
        }
    }

    @Test
    public void kAndDWorkOnScopeAndOptions() {
        k2_2 scope = new k2_2();
        scope.d = new d0_2();
        scope.t = new t_2(new UUID(5, 6));
        AtomicReference user = new AtomicReference();
        AtomicReference replay = new AtomicReference();
        // Kind 13 hands the scope's user and replay id to the two references.
        new MultiCallback(13, user, replay).k(scope);
        assertSame(scope.d, user.get());
        assertSame(scope.t, replay.get());

        SentryAndroidOptions options = options();
        f_2 gestures = new f_2(options);
        t0_2 first = new t0_2();
        t0_2 second = new t0_2();
        second.a = "tap";
        // The first transaction is bound; the second, named tap, is refused and logged with won't.
        new MultiCallback(18, gestures, first).k(scope);
        new MultiCallback(18, gestures, second).k(scope);
        assertSame(first, scope.b);
        assertTrue(options.logger.lines.get(0).contains("'tap' won't"));

        scope.e.put("team", "a");
        xd.q_2 result = new xd.q_2() {
            public void success(Object value) {
                user.set(value);
            }

            public void error(String code, String message, Object details) {
            }
        };
        // Removes the tag team from the scope and reports an empty string to the result.
        new MultiCallback(0, "team", result).k(scope);
        assertTrue(scope.e.isEmpty());
        assertEquals("", user.get());

        // Options are taken from the map, here release r2.
        new MultiCallback(0, new io.sentry.flutter.SentryFlutterPlugin(), Map.of("release", "r2")).d(options);
        assertEquals("r2", options.release);
    }

    @Test
    public void jTakesFirstReadingThatSucceeds() {
        qe.r_2 owner = new qe.r_2();
        // Parsing tries int, then long, then double and returns the first that succeeds; text none
        // of them accepts throws NumberFormatException.
        assertEquals(7, new MultiCallback(0, owner, new i1_2("7")).j());
        assertEquals(5000000000L, new MultiCallback(0, owner, new i1_2("5000000000")).j());
        assertEquals(1.5, new MultiCallback(0, owner, new i1_2("1.5")).j());
        assertThrows(NumberFormatException.class, () -> new MultiCallback(0, owner, new i1_2("x")).j());
    }

    @Test
    public void mWritesAnrMarker() throws Exception {
        SentryAndroidOptions options = options();
        File dir = Files.createTempDirectory("cache").toFile();
        options.cacheDirPath = dir.getPath();
        MultiCallback marker = new MultiCallback(0, new io.sentry.android.core.cache.a_2(options), options);
        // Writes the ANR timestamp as text into last_anr_report in the cache directory.
        marker.m(new v_2(1234L));
        assertEquals("1234", new String(Files.readAllBytes(new File(dir, "last_anr_report").toPath())));

        // A missing directory makes the write fail and log an error, and a null path logs that the
        // marker will not be written; neither creates a file, so dir still holds one.
        options.cacheDirPath = new File(dir, "missing").getPath();
        marker.m(new v_2(1L));
        assertTrue(options.logger.lines.get(2).startsWith("ERROR Error writing"));

        options.cacheDirPath = null;
        marker.m(new v_2(2L));
        assertTrue(options.logger.lines.get(4).contains("will not be written"));
        assertEquals(1, dir.list().length);
    }
}
