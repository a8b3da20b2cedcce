// Stand-in for the older media player's listener batch-finished event (d8).
package d8;

public interface i_2 {
    void l(Object listener, f_2 flags);
}
