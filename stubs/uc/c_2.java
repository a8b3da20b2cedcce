// Stand-in for the Firestore bundle protocol's bundled query (uc). Its bytes here are, as
// DataOutput: parent (UTF), collection id (UTF), limit (int), limit type name (UTF).
package uc;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public final class c_2 {
    private final String parent;
    private final vc.u1_2 query;
    private final b_2 limitType;

    private c_2(String parent, vc.u1_2 query, b_2 limitType) {
        this.parent = parent;
        this.query = query;
        this.limitType = limitType;
    }

    public static c_2 C(byte[] bytes) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
            String parent = in.readUTF();
            vc.u1_2 query = new vc.u1_2(in.readUTF(), in.readInt());
            return new c_2(parent, query, b_2.valueOf(in.readUTF()));
        } catch (IOException | IllegalArgumentException e) {
            throw new com.google.protobuf.p0_2(e);
        }
    }

    public b_2 y() {
        return limitType;
    }

    public String z() {
        return parent;
    }

    public vc.u1_2 A() {
        return query;
    }
}
