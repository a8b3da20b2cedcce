// Stand-in for the coordinator layout's child layout parameters (layoutparams).
package layoutparams;

import android.view.ViewGroup;

public class LayoutParamsHolder extends ViewGroup.MarginLayoutParams {
    public LayoutParamsHolder(int width, int height) {
        super(width, height);
    }
}
