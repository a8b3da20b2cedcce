// Stand-in for gRPC's method descriptor builder (g9): name, sampling flag, marshallers, type.
package g9;

public final class a_2 {
    public String a;
    public boolean b;
    public Object c;
    public Object d;
    public te.l1_2 e;

    public te.m1_2 a() {
        return new te.m1_2(this);
    }
}
