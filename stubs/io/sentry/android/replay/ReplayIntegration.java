// Stand-in for the error reporter's session replay (io.sentry.android.replay): keeps the frames it gets.
package io.sentry.android.replay;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class ReplayIntegration implements v_2 {
    public final List<Bitmap> a = new ArrayList<>();

    // The recorder reuses its bitmap, so each frame is kept as a copy.
    public void O(Bitmap frame) {
        a.add(frame.copy(frame.getConfig(), false));
    }
}
