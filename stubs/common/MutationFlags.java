// Stand-in for a shrunk helper of enums kept as ints (common): constants are numbered from 1.
package common;

public final class MutationFlags {
    // The numbers of an int-kept enum with the given count of constants.
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static boolean matches(int constant, int value) {
        return constant == value;
    }
}
