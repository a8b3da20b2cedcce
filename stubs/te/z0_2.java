// Stand-in for the gRPC channel to the Firestore backend (te): a plain local backend whose calls
// answer Commit.
package te;

import com.google.firebase.Timestamp;

public class z0_2 {
    // A call of the method; options are not used by this backend.
    public Call o(m1_2 method, Object callOptions) {
        return new Call(method);
    }

    public static final class Call {
        private final m1_2 method;

        Call(m1_2 method) {
            this.method = method;
        }

        // Answers a commit with a result for each write, at the current time.
        public Object a(Object request) {
            if (!method.c.endsWith("/Commit")) {
                throw new UnsupportedOperationException(method.c);
            }
            long now = System.currentTimeMillis();
            return new vc.n_2(new Timestamp(now / 1000, (int) (now % 1000) * 1000000),
                    ((vc.m_2) request).b.size());
        }
    }
}
