// Stand-in for the media3 DRM session exception; its cause is the DRM error (g2).
package g2;

import java.io.IOException;

public final class j_2 extends IOException {
    public j_2(Throwable cause) {
        super(cause);
    }
}
