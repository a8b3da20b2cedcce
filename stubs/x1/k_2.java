// Stand-in for the media3 player's listener batch-finished event (x1).
package x1;

public interface k_2 {
    void g(Object listener, u1.m_2 flags);
}
