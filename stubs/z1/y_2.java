// Stand-in for the media3 data source's exception for an HTTP response code (z1).
package z1;

import java.io.IOException;

public final class y_2 extends IOException {
    public final int d;

    public y_2(int responseCode) {
        super("Response code: " + responseCode);
        this.d = responseCode;
    }
}
