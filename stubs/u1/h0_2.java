// Stand-in for the media3 player's parser exception (u1).
package u1;

import java.io.IOException;

public class h0_2 extends IOException {
    public h0_2(String message) {
        super(message);
    }
}
