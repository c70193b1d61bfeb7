package unnamed;

import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;

public final class WebViewLoader {

    /** Loads the URL in the controller's current web view, with the custom request headers. */
    public static void loadUrl(WebViewController controller, String url) {
        WebView view = controller.getWebView();
        if (view != null && url != null) {
            Map headers = controller.customHeadersMap;
            view.loadUrl(url, headers != null ? headers : Collections.emptyMap());
        }
    }
}
