// Stand-in for the older data source's HTTP exception; c is the operation (1 = open) (c8).
package c8;

import java.io.IOException;

public final class z_2 extends IOException {
    public final int c;

    public z_2(IOException cause, int type) {
        super(cause);
        this.c = type;
    }
}
