/*
 * Page loads pass through three callbacks that share the controller's lastError. onPageStarted
 * clears it and updates the JavaScript interface for the new URL. onReceivedError sets it for a
 * failed main-frame load and calls the back-press handler's internet check. onPageFinished leaves
 * for mainScreen only while lastError is still null, so a finish after an error keeps the current
 * screen until the next start. Asset requests are answered from a kind-11 ActivityHelper made at
 * construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evrodex.MainActivity;

/**
 * The web views' client: serves the bundled pages from the assets, keeps the JS bridge in step with
 * each page, leaves the splash once a page has loaded and turns a failed load into the offline screen.
 */
public final class WebClientHandler extends WebViewClient {
    public final WebViewController controller;
    public final ActivityHelper assets;

    public WebClientHandler(MainActivity activity, WebViewController controller) {
        this.controller = controller;
        this.assets = new ActivityHelper(activity, 11);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Requests off the asset host get null, so the WebView loads them itself.
        if (!url.startsWith("https://appassets.androidplatform.net/")) {
            return null;
        }
        return assets.openWebResource(request.getUrl().getPath());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        controller.lastError = null;
        WebViewController.updateJavascriptInterface(controller, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ScreenNavigator navigator = controller.navigator;
        // A finish while already on mainScreen navigates nowhere.
        if (controller.lastError == null && navigator != null
                && !"mainScreen".equals(((NavEntry) navigator.navController.currentEntry()).destination.route)) {
            ScreenNavigator.navigate(navigator, "mainScreen");
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources such as images leave lastError and the screen alone.
        if (request.isForMainFrame()) {
            controller.lastError = String.valueOf(error.getDescription());
            controller.backPressHandler.checkNoInternet(null);
        }
    }
}
