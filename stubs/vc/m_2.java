// Stand-in for the Firestore protocol's commit request (vc): database and writes.
package vc;

import java.util.ArrayList;

/**
 * Plain public fields stand in for protobuf's generated accessors.
 */
public final class m_2 {
    private static final m_2 DEFAULT = new m_2();
    public String a;
    public final ArrayList<k2_2> b = new ArrayList<>();

    public static com.google.protobuf.d0_2 y() {
        return new com.google.protobuf.d0_2(new m_2());
    }

    public static m_2 x() {
        return DEFAULT;
    }

    public static void v(m_2 request, String database) {
        request.a = database;
    }

    public static void w(m_2 request, k2_2 write) {
        request.b.add(write);
    }
}
