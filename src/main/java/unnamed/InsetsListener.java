package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Kind 14: when the window insets change (bars swiped in), full screen is applied again. */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final ActivityHelper helper;

    public InsetsListener(int kind, ActivityHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        helper.refreshUi();
        return view.onApplyWindowInsets(insets);
    }
}
