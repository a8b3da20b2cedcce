// Stand-in for a shared holder of up to five values (p6): a tracing propagation context
// (c trace id, f baggage) or a Firestore write batch result (b stream token, c batch,
// d commit version, e mutation results, f acknowledged versions).
package p6;

public final class g_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
