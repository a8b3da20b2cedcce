// Stand-in for the Firestore SDK's async queue (mc).
package mc;

public final class g_2 {
    public final e_2 a;

    public g_2(e_2 executor) {
        a = executor;
    }

    public void a(Runnable work) {
        a.execute(work);
    }
}
