// Stand-in for the replay's drawing callbacks (render), picked by kind.
package render;

import android.graphics.Canvas;
import android.graphics.Paint;

import io.sentry.android.replay.u_2;
import io.sentry.android.replay.viewhierarchy.e_2;

public final class DrawCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public DrawCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Answers whether the node's children are to be visited too.
    public boolean a(e_2 node) {
        switch (kind) {
            case 1 -> {
                // Masks the node: fills its bounds on the canvas with its color.
                Paint paint = ((u_2) first).Q;
                paint.setColor(node.b);
                ((Canvas) second).drawRect(node.a, paint);
            }
        }
        return true;
    }
}
