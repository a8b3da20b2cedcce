// Stand-in for the Firestore SDK's LRU garbage collector (hc): delegate and parameters.
package hc;

public final class t_2 {
    public final p_2 a;
    public final p3.f_2 b;

    public t_2(p_2 delegate, p3.f_2 params) {
        a = delegate;
        b = params;
    }
}
