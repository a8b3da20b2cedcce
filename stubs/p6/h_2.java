// Stand-in for the media library's DRM session error (p6).
package p6;

import java.io.IOException;

public class h_2 extends IOException {
    public h_2(Throwable cause) {
        super(cause);
    }
}
