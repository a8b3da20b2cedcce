// Stand-in for gRPC's method descriptor (te): full name ("service/method") and type.
package te;

public final class m1_2 {
    public final String c;
    public final l1_2 d;

    public m1_2(g9.a_2 builder) {
        c = builder.a;
        d = builder.e;
    }

    public static g9.a_2 b() {
        return new g9.a_2();
    }

    public static String a(String service, String method) {
        return service + "/" + method;
    }
}
