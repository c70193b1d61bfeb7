/*
 * Captures the container and the new width and height when created, and applies them only when
 * run. If no WebView is shown at that moment, nothing happens.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evrodex.web_view.CustomWebViewContainer;

/** After a size change, sizes the shown WebView to the container's new width and height. */
public final class LayoutChangedRunnable implements Runnable {
    public final CustomWebViewContainer container;
    public final int width;
    public final int height;

    public LayoutChangedRunnable(CustomWebViewContainer container, int width, int height) {
        this.container = container;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        WebView current = container.currentWebView;
        if (current != null) {
            current.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            // requestLayout makes the new parameters take effect on the next layout pass.
            current.requestLayout();
        }
    }
}
