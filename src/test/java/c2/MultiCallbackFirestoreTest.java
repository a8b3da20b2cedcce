/*
 * Checks MultiCallback, whose integer selector picks the behavior of each callback method it
 * implements: apply, get, onComplete, onFailure, then and o. Each test builds the collaborators
 * directly, runs one selector per method and checks the result or the state left in them. The
 * datastore helper wires a queue and a channel task into the object graph, and direct makes queued
 * work run inline. Versions are built with v, so every comparison in these tests is in whole
 * seconds.
 */
package c2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.database.MatrixCursor;

import androidx.appcompat.widget.u_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.io.*;
import java.util.*;
import java.util.concurrent.ForkJoinPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackFirestoreTest {
    private static final ic.i_2 A = new ic.i_2("rooms/a");
    private static final ic.i_2 B = new ic.i_2("rooms/b");

    /**
     * Version at whole seconds with zero nanoseconds, so v(10) and v(11) differ by exactly one
     * second.
     */
    private static ic.p_2 v(long seconds) {
        return new ic.p_2(new Timestamp(seconds, 0));
    }

    /**
     * Builds the store graph from the given queue and channel task, with "p" as the string
     * argument. Several tests share this setup.
     */
    private static lc.j_2 datastore(mc.g_2 queue, Task channel) {
        return new lc.j_2(new lc.v_2("p"), queue,
                new lc.p_2(queue, new lc.r_2(channel, null)));
    }

    /**
     * Executor that runs each task on the calling thread, so queued work has finished before the
     * enqueueing call returns.
     */
    private static mc.g_2 direct() {
        return new mc.g_2(new mc.e_2(Runnable::run));
    }

    @Test
    public void applyRegistersForActivityAndRunsTransaction() throws Exception {
        fc.v_2 client = new fc.v_2(direct(), null);
        fc.e_2 listener = new fc.e_2();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // Selector 0 of apply registers the listener with the client, tied to the activity.
        // Destroying the activity removes it again.
        assertTrue(new MultiCallback(0, listener, activity.get()).apply(client) instanceof cc.h0_2);
        assertTrue(client.f.contains(listener));
        activity.destroy();
        assertTrue(client.f.isEmpty());

        // A one-thread ForkJoinPool makes the update run off the test thread. Its thread name,
        // with "!" appended by the continuation, becomes the result, so Tasks.await must block for
        // it.
        mc.g_2 queue = new mc.g_2(new mc.e_2(new ForkJoinPool(1)));
        fc.v_2 txClient = new fc.v_2(queue, datastore(queue, Tasks.forResult(new te.z0_2())));
        cc.j1_2 update = tx -> Tasks.forResult(Thread.currentThread().getName());
        Task result = (Task) new MultiCallback(1, update, (mc.o_2) r -> r + "!").apply(txClient);
        assertTrue(((String) Tasks.await(result)).matches("ForkJoinPool-.*!"));
    }

    @Test
    public void applyReadsNamedQueryAndMatchesDocuments() throws Exception {
        // The bytes written here form the blob in column q of the cursor row, next to seconds 100
        // and nanoseconds 5.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF("p/documents/rooms/a");
        out.writeUTF("messages");
        out.writeInt(10);
        out.writeUTF("LAST");
        MatrixCursor cursor = new MatrixCursor(new String[]{"s", "n", "q"});
        cursor.addRow(new Object[]{100L, 5, bytes.toByteArray()});
        cursor.moveToFirst();
        MultiCallback read = new MultiCallback(2, new zb.a_2(new g.u_2(new lc.v_2("p"))), "recent");
        ec.j_2 query = (ec.j_2) read.apply(cursor);
        // Selector 2 turns the row into a named query called "recent". The path joins the document
        // path, minus its "p/documents/" prefix, with "messages".
        assertEquals("recent|rooms/a/messages|2", query.a + "|" + query.b.a.a + "|" + query.b.b);
        assertEquals(0, query.c.a.compareTo(new Timestamp(100, 5)));
        // A null cursor yields null instead of throwing.
        assertNull(read.apply(null));
        cursor.close();

        ic.m_2 inRooms = new ic.m_2(A);
        ic.m_2 elsewhere = new ic.m_2(new ic.i_2("users/x"));
        inRooms.c = elsewhere.c = 2;
        fc.c0_2 rooms = new fc.c0_2("rooms");
        // Selector 9 with an empty set matches a document under "rooms" but not one under "users".
        // The third case shows that a key in the set makes the outside document match too.
        MultiCallback none = new MultiCallback(9, rooms, Set.of());
        assertEquals(List.of(true, false, true), List.of(none.apply(inRooms), none.apply(elsewhere),
                new MultiCallback(9, rooms, Set.of(elsewhere.b)).apply(elsewhere)));
    }

    @Test
    public void getCollectsGarbageAndReadsBundles() {
        hc.n_2 store = new hc.n_2(new zb.a_2(null));
        store.k.put(2, "active");
        hc.p_2 lru = new hc.p_2();
        lru.a.putAll(Map.of(1, 1L, 2, 2L, 3, 5L));
        lru.b.putAll(Map.of("k1", 3L, "k2", 4L, "k3", 6L));
        // Three garbage-collection passes with different arguments, followed by an assertion on
        // which keys survive.
        for (long[] run : new long[][]{{-1, 10}, {7, 10}, {6, 1}}) {
            new MultiCallback(3, store, new hc.t_2(lru, new p3.f_2(50, run[0], (int) run[1]))).get();
        }
        // Keys 2 and 3 remain, and 2 is the key also registered as active in store.k.
        assertEquals(Set.of(2, 3), lru.a.keySet());
        new MultiCallback(3, store, new hc.t_2(lru, new p3.f_2(50, 0, 10))).get();
        assertEquals(Set.of(2, 3), lru.a.keySet());
        // The extra pass leaves the first map unchanged but drops "k1" from the second.
        assertEquals(Set.of("k2", "k3"), lru.b.keySet());

        store.j.c.put("b1", new ec.e_2("b1", v(10)));
        ec.j_2 named = new ec.j_2("q", null, v(1));
        store.j.e.put("q", named);
        // Selector 4 answers true when the stored bundle "b1" matches at version 10, and false for
        // the same id at version 11.
        assertEquals(true, new MultiCallback(4, store, new ec.e_2("b1", v(10))).get());
        assertEquals(false, new MultiCallback(4, store, new ec.e_2("b1", v(11))).get());
        // Selector 5 returns the stored named query instance itself.
        assertSame(named, new MultiCallback(5, store, "q").get());
    }

    @Test
    public void getAppliesAcknowledgedBatch() {
        hc.n_2 store = new hc.n_2(null);
        ic.m_2 newer = new ic.m_2(B);
        newer.d = v(20);
        // B is already stored at version 20, later than the version 10 the batch result carries.
        store.e.j(newer, v(20));
        jc.i_2 batch = new jc.i_2(1, List.of(new jc.h_2(A, Map.of("x", 1)), new jc.h_2(B, Map.of())));
        jc.i_2 next = new jc.i_2(2, List.of(new jc.h_2(A, Map.of())));
        store.c.a.addAll(List.of(batch, next));
        store.d.a.put(A, 1);
        p6.g_2 result = new p6.g_2();
        result.c = batch;
        result.d = v(10);
        result.e = List.of(new jc.j_2(v(10), List.of("t")), new jc.j_2(v(10), List.of()));
        result.f = new mb.d_2(Map.of(A, v(10), B, v(10)));
        // Selector 6 applies batch 1: A gains x=1 and B's data comes back null.
        Map docs = (Map) new MultiCallback(6, store, result).get();
        assertEquals(Map.of("x", 1), ((ic.m_2) docs.get(A)).e);
        assertNull(((ic.m_2) docs.get(B)).e);
        // Only the acknowledged batch is removed, so batch 2 remains queued.
        assertEquals(List.of(next), store.c.a);
        // A's map entry goes from 1 to 2, and B, never in that map, stays absent.
        assertEquals(Map.of(A, 2), store.d.a);
    }

    @Test
    public void onCompleteCommitsTransactionOnce() {
        mc.g_2 queue = direct();
        lc.j_2 store = datastore(queue, Tasks.forResult(new te.z0_2()));
        u_2 runner = new u_2(queue, store, null);
        fc.j0_2 tx = new fc.j0_2(store);
        // Two read versions are recorded, A at 5 and B at 6, with a single write to A.
        tx.b.put(A, v(5));
        tx.b.put(B, v(6));
        tx.c.add(new jc.h_2(A, Map.of("x", 1)));
        MultiCallback commit = new MultiCallback(2, runner, tx);
        commit.onComplete(Tasks.forResult("done"));
        assertEquals("done", runner.g.getTask().getResult());
        // The commit appends a second entry for B whose field holds the same object that tx.a(B)
        // returns.
        assertSame(tx.a(B), ((jc.q_2) tx.c.get(1)).d);
        // A second commit on the same transaction throws IllegalStateException, so commit runs
        // only once.
        assertThrows(IllegalStateException.class, () -> commit.onComplete(Tasks.forResult("again")));

        fc.j0_2 refused = new fc.j0_2(store);
        // A preset error makes the commit fail the task with exactly that exception instead of
        // committing.
        refused.e = new cc.j0_2("denied", cc.i0_2.UNAUTHENTICATED);
        runner = new u_2(queue, store, null);
        new MultiCallback(2, runner, refused).onComplete(Tasks.forResult("x"));
        assertSame(refused.e, runner.g.getTask().getException());
    }

    @Test
    public void onCompleteAnswersMethodCall() {
        List<Object> replies = new ArrayList<>();
        // Collects a success value, or "code|message" for an error, so the outcome of each task
        // can be compared in order.
        xd.q_2 result = new xd.q_2() {
            public void success(Object value) {
                replies.add(value);
            }

            public void error(String code, String message, Object details) {
                replies.add(code + "|" + message);
            }
        };
        for (Task t : List.of(Tasks.forResult(42), Tasks.forException(new de.f_2("denied", "no")),
                Tasks.forException(new kb.e_2("bad")), Tasks.forException(new Exception("odd")))) {
            new MultiCallback(0, result, new xd.o_2("get")).onComplete(t);
        }
        // Success passes 42 through. A de.f_2 keeps its own code and message, a kb.e_2 is reported
        // as "user-code-exception", and any other exception as "unknown".
        assertEquals(List.of(42, "denied|no", "user-code-exception|bad", "unknown|odd"), replies);
    }

    @Test
    public void onFailureReportsThenEnds() {
        List<Object> seen = new ArrayList<>();
        // Joins the error code, the message and the "code" entry of the details map, so a single
        // string shows all three.
        xd.g_2 events = (code, message, details) -> seen.add(code + message + ((Map) details).get("code"));
        fe.b_2 handler = () -> seen.add("ended");
        new MultiCallback(0, handler, events).onFailure(new cc.j0_2("who?", cc.i0_2.UNAUTHENTICATED));
        // The error is reported before the end handler runs.
        assertEquals(List.of("firebase_firestorewho?unauthenticated", "ended"), seen);
    }

    @Test
    public void thenWrapsResultsAndAggregates() throws Exception {
        cc.e_2 owner = new cc.e_2();
        TaskCompletionSource source = new TaskCompletionSource();
        // then returns null and completes the source with a cc.f_2 whose field holds the map. A
        // failed input task fails the source with the same exception.
        assertNull(new MultiCallback(0, owner, source).then(Tasks.forResult(Map.of("n", 1))));
        assertEquals(Map.of("n", 1), ((cc.f_2) source.getTask().getResult()).b);
        Exception boom = new Exception("boom");
        TaskCompletionSource failed = new TaskCompletionSource();
        new MultiCallback(0, owner, failed).then(Tasks.forException(boom));
        assertSame(boom, failed.getTask().getException());

        lc.j_2 store = datastore(direct(), null);
        store.c.b.a = "auth";
        store.c.c.a = "check";
        // Selector 7 renames aggregate results by alias, so "a0" comes back under "count".
        MultiCallback aggregate = new MultiCallback(7, store, new HashMap<>(Map.of("a0", "count")));
        vc.h2_2 value = new vc.h2_2(3L);
        assertEquals(Map.of("count", value), aggregate.then(Tasks.forResult(new vc.p0_2(Map.of("a0", value)))));
        // An ordinary failure is rethrown and leaves the stored "auth" string untouched.
        assertThrows(Exception.class, () -> aggregate.then(Tasks.forException(boom)));
        assertEquals("auth", store.c.b.a);
        cc.j0_2 expired = new cc.j0_2("expired", cc.i0_2.UNAUTHENTICATED);
        // An UNAUTHENTICATED failure is rethrown as the same instance, and both stored strings are
        // cleared to null.
        assertSame(expired, assertThrows(Exception.class, () -> aggregate.then(Tasks.forException(expired))));
        assertNull(store.c.b.a);
        assertNull(store.c.c.a);

        // Selector 8 of then returns a Task whose result is a te.z0_2.Call.
        Task call = (Task) new MultiCallback(8, new lc.r_2(null, null), te.m1_2.b().a())
                .then(Tasks.forResult(new te.z0_2()));
        assertTrue(call.getResult() instanceof te.z0_2.Call);
    }

    @Test
    public void oCallsFirstThenSecond() {
        List<String> order = new ArrayList<>();
        oc.a_2 first = e -> order.add("first");
        oc.a_2 second = e -> order.add("second");
        // o calls the first argument and then the second, with the same event.
        new MultiCallback(0, first, second).o(new oc.c_2());
        assertEquals(List.of("first", "second"), order);
    }
}
