// Stand-in for the media3 data source's exception for an unexpected content type (z1).
package z1;

import java.io.IOException;

public final class x_2 extends IOException {
    public x_2(String contentType) {
        super("Invalid content type: " + contentType);
    }
}
