// Stand-in for the older UDP data source's exception (c8).
package c8;

import java.io.IOException;

public final class s0_2 extends IOException {
    public s0_2(Throwable cause) {
        super(cause);
    }
}
