package unnamed;

import android.view.View;

public final class InsetsCompat {

    /** Sets (or with null, removes) the view's insets listener. */
    public static void setListener(View view, InsetsListener listener) {
        if (listener == null) {
            ViewCompatState.views.remove(view);
        } else {
            ViewCompatState.views.put(view, listener);
        }
        view.setOnApplyWindowInsetsListener(listener);
    }
}
