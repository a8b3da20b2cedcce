// Stand-in for the media3 file data source's exception (z1).
package z1;

import java.io.IOException;

public final class t_2 extends IOException {
    public t_2(Throwable cause) {
        super(cause);
    }
}
