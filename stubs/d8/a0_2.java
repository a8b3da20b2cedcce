// Stand-in for the older media player's utilities; the rules are those of the media3 ones (d8).
package d8;

import x1.y_2;

public final class a0_2 {
    public static final int a = y_2.a;

    public static boolean a(Object x, Object y) {
        return y_2.a(x, y);
    }

    public static int g(int numerator, int denominator) {
        return y_2.g(numerator, denominator);
    }

    public static int r(int drmErrorCode) {
        return y_2.w(drmErrorCode);
    }

    public static int s(String info) {
        return y_2.x(info);
    }
}
