// Stand-in for the media3 player's listener event (x1).
package x1;

public interface j_2 {
    void invoke(Object listener);
}
