// Stand-in for the older media player's parser exception (l6).
package l6;

import java.io.IOException;

public final class y0_2 extends IOException {
    public y0_2(String message) {
        super(message);
    }
}
