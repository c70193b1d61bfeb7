package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViewSetup {

    /** Sets a new web view up for the controller; the URL becomes the page reloads fall back to. */
    public static void configure(WebView view, WebViewController controller, String url) {
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(controller.zoomEnabled);
        settings.setDisplayZoomControls(false);
        controller.initialUrl = url;
    }
}
