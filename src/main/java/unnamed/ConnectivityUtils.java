package unnamed;

import android.webkit.WebView;

public final class ConnectivityUtils {

    /** Goes back in the web view's history; false when it has nowhere to go. */
    public static boolean handleBack(WebView webView) {
        if (!webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }
}
