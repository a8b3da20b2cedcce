// Stand-in for the support library's CoordinatorLayout (androidx.coordinatorlayout.widget): its inset state.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import layoutparams.LayoutParamsHolder;
import viewcompat.WindowInsetsCompat;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    // Children carry LayoutParamsHolder, whichever way they are added.
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParamsHolder(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new LayoutParamsHolder(p.width, p.height);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof LayoutParamsHolder;
    }

    /**
     * Places no children in this stub, unlike the library's CoordinatorLayout, which lays each
     * child out.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
