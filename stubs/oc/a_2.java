// Stand-in for an event handler interface (oc).
package oc;

public interface a_2 {
    void o(c_2 event);
}
