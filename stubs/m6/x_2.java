// Stand-in for the older player's session listener: a session became current (a) or ended (d) (m6).
package m6;

public interface x_2 {
    void a(b_2 eventTime, String sessionId);

    void d(b_2 eventTime, String sessionId);
}
