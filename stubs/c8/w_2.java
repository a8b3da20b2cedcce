// Stand-in for the older file data source's exception (c8).
package c8;

import java.io.IOException;

public final class w_2 extends IOException {
    public w_2(Throwable cause) {
        super(cause);
    }
}
