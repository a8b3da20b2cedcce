// Stand-in for an HTTP/2 library's settings frame (framesettings): setting id to value.
package framesettings;

import java.util.HashMap;

public final class BufferedEventHolder {
    public final HashMap<Integer, Integer> values = new HashMap<>();
}
