package unnamed;

import android.view.ViewTreeObserver;

/** A popup that follows its anchor through a global-layout listener on the anchor's tree. */
public class PopupController {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
