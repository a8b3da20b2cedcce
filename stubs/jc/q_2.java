// Stand-in for the Firestore SDK's verify mutation (jc): checks that key still has version d.
package jc;

public final class q_2 extends h_2 {
    public final ic.p_2 d;

    public q_2(ic.i_2 key, ic.p_2 version) {
        super(key, null);
        d = version;
    }

    // A verify leaves the document as it is.
    @Override
    public void b(ic.m_2 document, j_2 result) {
    }
}
