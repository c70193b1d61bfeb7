/*
 * Records the shown WebView as the controller's current view. It then attaches the controller's
 * web client and chrome client, so the new view's pages use the same handlers.
 */
package unnamed;

import android.webkit.WebView;

/** Kind 8: the container shows another web view; it becomes the controller's web view. */
public final class ControllerFunction implements WebViewCallback {
    public final WebViewController controller;
    public final int kind;

    public ControllerFunction(WebViewController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        // The argument must be a WebView, or the cast throws ClassCastException.
        WebView view = (WebView) argument;
        controller.webViewState.setValue(view);
        view.setWebViewClient(controller.webClient);
        view.setWebChromeClient(controller.chromeHandler);
        return Unit.INSTANCE;
    }
}
