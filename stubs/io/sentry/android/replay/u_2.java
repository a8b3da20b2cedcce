// Stand-in for the replay's screenshot recorder (io.sentry.android.replay).
package io.sentry.android.replay;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

public class u_2 {
    // The frame, at the recording size.
    public final Bitmap M;
    // Scales the view's coordinates to the recording size, made on first use.
    public final Lazy O;
    // The paint masking draws with.
    public final Paint Q = new Paint();
    public v_2 e;
    // P: a frame capture is pending. R: a frame has been captured.
    public final AtomicBoolean P = new AtomicBoolean();
    public final AtomicBoolean R = new AtomicBoolean();

    public u_2(int width, int height, float scale) {
        M = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        O = new Lazy(() -> {
            Matrix matrix = new Matrix();
            matrix.preScale(scale, scale);
            return matrix;
        });
    }

    public static final class Lazy {
        private Supplier<Object> make;
        private Object value;

        Lazy(Supplier<Object> make) {
            this.make = make;
        }

        public synchronized Object getValue() {
            if (make != null) {
                value = make.get();
                make = null;
            }
            return value;
        }
    }
}
