// Stand-in for the older media player's listener event (d8).
package d8;

public interface h_2 {
    void invoke(Object listener);
}
