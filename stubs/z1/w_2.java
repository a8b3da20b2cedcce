// Stand-in for the media3 data source's HTTP exception; c is the operation (1 = open) (z1).
package z1;

import java.io.IOException;

public final class w_2 extends IOException {
    public final int c;

    public w_2(IOException cause, int type) {
        super(cause);
        this.c = type;
    }
}
