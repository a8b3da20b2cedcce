// Stand-in for the media3 UDP data source's exception (z1).
package z1;

import java.io.IOException;

public final class e0_2 extends IOException {
    public e0_2(Throwable cause) {
        super(cause);
    }
}
