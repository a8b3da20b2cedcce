// Stand-in for the replay's view hierarchy node (io.sentry.android.replay.viewhierarchy).
package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import render.DrawCallback;

public class e_2 {
    // The node's bounds, the color it is masked with, and its children.
    public final Rect a;
    public final int b;
    public final List<e_2> d = new ArrayList<>();

    public e_2(Rect a, int b) {
        this.a = a;
        this.b = b;
    }

    // Visits this node, then its children while the callback answers true.
    public void c(DrawCallback callback) {
        if (callback.a(this)) {
            for (e_2 child : d) {
                child.c(callback);
            }
        }
    }
}
