// Stand-in for the older player's session manager: one session per window, f the current one (m6).
package m6;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import l6.v1_2;

public final class u_2 {
    public final HashMap c = new HashMap<>();
    public final x_2 d;
    public v1_2 e;
    public String f;

    public u_2(x_2 listener) {
        this.d = listener;
    }

    // Ends every session, on release.
    public synchronized void a(b_2 eventTime) {
        f = null;
        Iterator iterator = c.values().iterator();
        while (iterator.hasNext()) {
            t_2 session = (t_2) iterator.next();
            iterator.remove();
            if (session.e) {
                d.d(eventTime, session.a);
            }
        }
    }

    // Makes the session of the event's window the current one.
    public synchronized void d(b_2 eventTime) {
        if (eventTime.c >= eventTime.b.a.length) {
            return;
        }
        t_2 session = session(eventTime);
        if (!session.a.equals(f)) {
            f = session.a;
            session.e = true;
            d.a(eventTime, f);
        }
    }

    // Adds a session for the event's window; with none current, it becomes current.
    public synchronized void e(b_2 eventTime) {
        if (f == null) {
            d(eventTime);
        } else if (eventTime.c < eventTime.b.a.length) {
            session(eventTime);
        }
    }

    // After a jump in position, ends the sessions played past (whatever the reason).
    public synchronized void f(b_2 eventTime, int reason) {
        Iterator iterator = c.values().iterator();
        while (iterator.hasNext()) {
            t_2 session = (t_2) iterator.next();
            if (session.a(eventTime)) {
                iterator.remove();
                if (session.a.equals(f)) {
                    f = null;
                }
                if (session.e) {
                    d.d(eventTime, session.a);
                }
            }
        }
        d(eventTime);
    }

    private t_2 session(b_2 eventTime) {
        for (Object value : c.values()) {
            if (((t_2) value).b == eventTime.c) {
                return (t_2) value;
            }
        }
        t_2 session = new t_2(UUID.randomUUID().toString(), eventTime.c);
        c.put(session.a, session);
        return session;
    }
}
