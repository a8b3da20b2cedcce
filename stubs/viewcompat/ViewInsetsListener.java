// Stand-in for the support library's window-insets listener (viewcompat).
package viewcompat;

import android.view.View;

public interface ViewInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
