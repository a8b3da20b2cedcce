// Stand-in for a runtime helper (s): whether two values are equal.
package s;

public final class h_2 {
    public static boolean b(int a, int b) {
        return a == b;
    }
}
