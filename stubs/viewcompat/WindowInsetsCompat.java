// Stand-in for the support library's window insets (viewcompat), over the platform's WindowInsets.
package viewcompat;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final Impl mImpl;

    public WindowInsetsCompat(WindowInsets insets) {
        // One Impl forwards to the platform insets, while the library picks its implementation by
        // API level.
        this.mImpl = new Impl(insets);
    }

    public int getSystemWindowInsetTop() {
        return mImpl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && mImpl.insets.equals(((WindowInsetsCompat) other).mImpl.insets);
    }

    @Override
    public int hashCode() {
        return mImpl.insets.hashCode();
    }

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }
}
