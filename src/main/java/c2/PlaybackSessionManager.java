package c2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import u1.s0_2;

/** Keeps one session per window the player reaches, and which one is current (f). */
public final class PlaybackSessionManager {
    public final HashMap c = new HashMap<>();
    public final SessionListener d;
    public s0_2 e;
    public String f;

    public PlaybackSessionManager(SessionListener listener) {
        this.d = listener;
    }

    // Clears the current session.
    public void a(SessionDescriptor session) {
        f = null;
    }

    // Ends every session, on release.
    public synchronized void b(EventTime eventTime) {
        f = null;
        Iterator iterator = c.values().iterator();
        while (iterator.hasNext()) {
            SessionDescriptor session = (SessionDescriptor) iterator.next();
            iterator.remove();
            if (session.e) {
                d.d(eventTime, session.a);
            }
        }
    }

    // Makes the session of the event's window the current one.
    public synchronized void e(EventTime eventTime) {
        if (eventTime.c >= eventTime.b.a.length) {
            return;
        }
        SessionDescriptor session = session(eventTime);
        if (!session.a.equals(f)) {
            f = session.a;
            session.e = true;
            d.a(eventTime, f);
        }
    }

    // Adds a session for the event's window; with none current, it becomes current.
    public synchronized void f(EventTime eventTime) {
        if (f == null) {
            e(eventTime);
        } else if (eventTime.c < eventTime.b.a.length) {
            session(eventTime);
        }
    }

    // After a jump in position, ends the sessions played past (whatever the reason).
    public synchronized void g(EventTime eventTime, int reason) {
        Iterator iterator = c.values().iterator();
        while (iterator.hasNext()) {
            SessionDescriptor session = (SessionDescriptor) iterator.next();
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

    private SessionDescriptor session(EventTime eventTime) {
        for (Object value : c.values()) {
            if (((SessionDescriptor) value).b == eventTime.c) {
                return (SessionDescriptor) value;
            }
        }
        SessionDescriptor session = new SessionDescriptor(UUID.randomUUID().toString(), eventTime.c);
        c.put(session.a, session);
        return session;
    }
}
