package c2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import u1.s0_2;

/** Keeps one session per window the player reaches, and which one is current (f). */
public final class c0_2 {
    public final HashMap c = new HashMap<>();
    public final f0_2 d;
    public s0_2 e;
    public String f;

    public c0_2(f0_2 listener) {
        this.d = listener;
    }

    // Clears the current session.
    public void a(b0_2 session) {
        f = null;
    }

    // Ends every session, on release.
    public synchronized void b(b_2 eventTime) {
        f = null;
        Iterator iterator = c.values().iterator();
        while (iterator.hasNext()) {
            b0_2 session = (b0_2) iterator.next();
            iterator.remove();
            if (session.e) {
                d.d(eventTime, session.a);
            }
        }
    }

    // Makes the session of the event's window the current one.
    public synchronized void e(b_2 eventTime) {
        if (eventTime.c >= eventTime.b.a.length) {
            return;
        }
        b0_2 session = session(eventTime);
        if (!session.a.equals(f)) {
            f = session.a;
            session.e = true;
            d.a(eventTime, f);
        }
    }

    // Adds a session for the event's window; with none current, it becomes current.
    public synchronized void f(b_2 eventTime) {
        if (f == null) {
            e(eventTime);
        } else if (eventTime.c < eventTime.b.a.length) {
            session(eventTime);
        }
    }

    // After a jump in position, ends the sessions played past (whatever the reason).
    public synchronized void g(b_2 eventTime, int reason) {
        Iterator iterator = c.values().iterator();
        while (iterator.hasNext()) {
            b0_2 session = (b0_2) iterator.next();
            if (session.a(eventTime)) {
                iterator.remove();
                if (session.a.equals(f)) {
                    a(session);
                }
                if (session.e) {
                    d.d(eventTime, session.a);
                }
            }
        }
        e(eventTime);
    }

    private b0_2 session(b_2 eventTime) {
        for (Object value : c.values()) {
            if (((b0_2) value).b == eventTime.c) {
                return (b0_2) value;
            }
        }
        b0_2 session = new b0_2(UUID.randomUUID().toString(), eventTime.c);
        c.put(session.a, session);
        return session;
    }
}
