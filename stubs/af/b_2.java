// Stand-in for gRPC's protobuf marshaller (af): the message type's default instance.
package af;

public final class b_2 {
    public final Object a;

    public b_2(Object defaultInstance) {
        a = defaultInstance;
    }
}
