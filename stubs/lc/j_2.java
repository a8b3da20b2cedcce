// Stand-in for the Firestore SDK's datastore (lc): serializer, async queue and channel.
package lc;

public final class j_2 {
    public final v_2 a;
    public final mc.g_2 b;
    public final p_2 c;

    public j_2(v_2 serializer, mc.g_2 queue, p_2 channel) {
        a = serializer;
        b = queue;
        c = channel;
    }
}
