package c2;

/** Told when a playback session becomes current (a) and when it ends (d). */
public interface SessionListener {
    void a(EventTime eventTime, String sessionId);

    void d(EventTime eventTime, String sessionId);
}
