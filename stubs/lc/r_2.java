// Stand-in for the Firestore SDK's call provider (lc): the gRPC channel task and call options.
package lc;

import com.google.android.gms.tasks.Task;

public final class r_2 {
    public final Task b;
    public final Object c;

    public r_2(Task channel, Object callOptions) {
        b = channel;
        c = callOptions;
    }

    // A task of the call for the method on the channel.
    public Task a(te.m1_2 method) {
        return b.continueWith(mc.m_2.b, t -> ((te.z0_2) t.getResult()).o(method, c));
    }
}
