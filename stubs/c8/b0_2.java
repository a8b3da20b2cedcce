// Stand-in for the older data source's exception for an HTTP response code (c8).
package c8;

import java.io.IOException;

public final class b0_2 extends IOException {
    public final int d;

    public b0_2(int responseCode) {
        super("Response code: " + responseCode);
        this.d = responseCode;
    }
}
