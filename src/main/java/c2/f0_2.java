package c2;

/** Told when a playback session becomes current (a) and when it ends (d). */
public interface f0_2 {
    void a(b_2 eventTime, String sessionId);

    void d(b_2 eventTime, String sessionId);
}
