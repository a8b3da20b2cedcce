// Stand-in for the media library's growable long array (mediautil).
package mediautil;

import java.util.Arrays;

public final class LongArray {
    public long[] values;
    public int size;

    public LongArray(int capacity) {
        values = new long[capacity];
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(size * 2, 1));
        }
        values[size++] = value;
    }
}
