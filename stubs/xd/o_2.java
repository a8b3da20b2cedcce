// Stand-in for the Flutter engine's method call (xd): its method name.
package xd;

public final class o_2 {
    public final String a;

    public o_2(String method) {
        a = method;
    }
}
