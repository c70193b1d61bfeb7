package unnamed;

import android.webkit.WebChromeClient;

/** The web views' chrome client; the controller's fullscreen flag says a full-screen view is shown. */
public final class WebChromeHandler extends WebChromeClient implements ViewHelper {
    public final WebViewController controller;

    public WebChromeHandler(WebViewController controller) {
        this.controller = controller;
    }

    @Override
    public boolean isActive() {
        return controller.fullscreen;
    }
}
