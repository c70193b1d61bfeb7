package unnamed;

import android.view.WindowManager;

public final class CutoutCompat {

    /** Lets the window draw into the short edges' display cutout. */
    public static void apply(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
