package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Run at the end of a slide: takes the view that slid away out of its container. */
public final class ChildRemovedAction implements Runnable {
    public final ViewGroup container;
    public final View child;
    public final int kind;

    public ChildRemovedAction(ViewGroup container, View child, int kind) {
        this.container = container;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public void run() {
        container.removeView(child);
    }
}
