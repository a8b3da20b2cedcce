// Stand-in for the older data source's exception for an unexpected content type (c8).
package c8;

import java.io.IOException;

public final class a0_2 extends IOException {
    public a0_2(String contentType) {
        super("Invalid content type: " + contentType);
    }
}
