// Stand-in for gRPC's protobuf helpers (af): the extension registry.
package af;

public final class c_2 {
    public static final com.google.protobuf.w_2 a = new com.google.protobuf.w_2();
}
