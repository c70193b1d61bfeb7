/*
 * Robolectric tests of MainActivity, started through AppTestSupport. The first checks start-up,
 * asset serving, the change from splash to main route, and the full-screen system bars. The second
 * follows a failed load while offline to the offline screen and back. The third follows the
 * overlay-permission prompt through a grant, two denials and an already granted permission. The
 * shadow WebView runs no page, so the web client callbacks are called by hand and each test sets
 * their order itself.
 */
package com.evrodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebResourceError;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.WindowInsetsControllerCompat;

import com.evrodex.common_method_util.CommonMethodsUtil;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Scanner;

import unnamed.AppConfig;
import unnamed.AppTestSupport;
import unnamed.WebViewController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheRootAndLoadsTheBundledStartPage() throws Exception {
        MainActivity activity = AppTestSupport.start();
        WebViewController controller = activity.controller;
        // The controller's root layout must be the first child of the activity's content view.
        assertSame(controller.rootLayout, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The controller is also registered as CommonMethodsUtil's shared data object.
        assertSame(controller, CommonMethodsUtil.INSTANCE.getDataObject());
        WebView view = controller.getWebView();
        String start = "https://appassets.androidplatform.net/";
        // With no base URL configured, the start page is index.html on the asset host, which
        // shouldInterceptRequest serves.
        assertEquals(start + "index.html", shadowOf(view).getLastLoadedUrl());
        // Both custom headers go with the first load, because WebViewLoader passes the
        // controller's customHeadersMap to loadUrl.
        assertEquals("android", shadowOf(view).getLastAdditionalHttpHeaders().get("X-App-Platform"));
        assertEquals("1.0", shadowOf(view).getLastAdditionalHttpHeaders().get("X-App-Version"));
        // The web client serves the bundled pages, adds the bridge and leaves the splash.
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertSame(controller.webClient, client);
        // The root of the asset host resolves to the bundled index page, served as text/html.
        WebResourceResponse page = client.shouldInterceptRequest(view, AppTestSupport.request(start));
        assertEquals("text/html", page.getMimeType());
        assertTrue(new Scanner(page.getData()).useDelimiter("\\A").next().contains("<h1>Proofs and algorithms</h1>"));
        // A path with no extension is still found and served as HTML.
        assertEquals("text/html", client.shouldInterceptRequest(view, AppTestSupport.request(start + "about")).getMimeType());
        // A path with no bundled asset yields null, which leaves the request to the WebView.
        assertNull(client.shouldInterceptRequest(view, AppTestSupport.request(start + "missing")));
        // URLs off the asset host are never intercepted.
        assertNull(client.shouldInterceptRequest(view, AppTestSupport.request("https://example.com/")));
        // No page has finished yet, so the app still shows the splash.
        assertEquals("splashScreen", AppTestSupport.route(controller));
        client.onPageStarted(view, start, null);
        // onPageStarted adds the controller's native interface under the name the page uses.
        assertSame(controller.nativeInterface, shadowOf(view).getJavascriptInterface("WebToNativeInterface"));
        client.onPageFinished(view, start);
        // With no error recorded, finishing the page moves the app to mainScreen.
        assertEquals("mainScreen", AppTestSupport.route(controller));
        // Under a site base URL the bundled index page still loads from the asset host.
        activity.start(new AppConfig(new JSONObject("{\"contentType\":\"HTML_ZIP\",\"fullScreen\":true,"
                + "\"urlRules\":{\"baseUrl\":\"https://docs.example.com\"},\"zipBundle\":{\"rootPath\":\"/guide/\"}}")));
        controller = activity.controller;
        view = controller.getWebView();
        // The loaded URL is whatever the start chose on the asset host, so the test reads it
        // rather than assuming it.
        String local = shadowOf(view).getLastLoadedUrl();
        assertTrue(new Scanner(controller.webClient.shouldInterceptRequest(view, AppTestSupport.request(local)).getData())
                .useDelimiter("\\A").next().contains("<h1>Proofs and algorithms</h1>"));
        assertEquals("https://docs.example.com/guide/", controller.getCurrentUrl());
        // The start sets the system bars going: bars shown again in full screen are hidden again.
        assertEquals(1, controller.navigationState.barChanges.observers.size());
        assertEquals(1, controller.navigationState.colorChanges.observers.size());
        // Sets a different behaviour first, so the final check passes only if the bars are hidden
        // again.
        controller.insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
        // Dispatching insets to the decor view sets off the insets handling, as when the bars come
        // back.
        activity.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        // Runs the UI work posted in response before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // UiTask's hiding path sets this transient-by-swipe behaviour, so the check shows that
        // full screen was restored.
        assertEquals(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, controller.insetsController.getSystemBarsBehavior());
    }

    @Test
    public void aFailedLoadOfflineShowsTheOfflineScreen() throws Exception {
        MainActivity activity = AppTestSupport.start();
        // A controller for a remote site, with offline handling on and noInternetScreen as the
        // offline route.
        WebViewController controller = AppTestSupport.controller(activity,
                "{\"websiteUrl\":\"https://site.example/\",\"offlineEnabled\":true,\"offlineScreen\":\"noInternetScreen\"}");
        WebView view = controller.getWebView();
        WebViewClient client = controller.webClient;
        // A clean finish takes the app to mainScreen before the failure.
        client.onPageFinished(view, "https://site.example/");
        assertEquals("mainScreen", AppTestSupport.route(controller));
        // Removes the active network, so the offline check that onReceivedError runs finds none.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A failed host lookup for the page records its description as lastError.
        client.onReceivedError(view, AppTestSupport.request("https://site.example/page"), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_INTERNET_DISCONNECTED"; }
        });
        assertEquals("noInternetScreen", AppTestSupport.route(controller));
        // A page that finishes after the error does not leave the offline screen; the next good load does.
        client.onPageFinished(view, "https://site.example/page");
        assertEquals("noInternetScreen", AppTestSupport.route(controller));
        // The new start clears lastError, so the finish after it counts as a good load.
        client.onPageStarted(view, "https://site.example/page", null);
        client.onPageFinished(view, "https://site.example/page");
        assertEquals("mainScreen", AppTestSupport.route(controller));
    }

    @Test
    public void overlayPromptGrantLaunchesSettingsDenyCountsTwice() {
        MainActivity activity = AppTestSupport.start();
        // Starting the activity shows the overlay-permission prompt straight away.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Granting opens the system settings screen for overlay permission, expecting a result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Each denial raises OVERLAY_PERMISSION_COUNT by one, to 1 and then 2, and the prompt
        // still shows both times.
        for (int denial = 1; denial <= 2; denial++) {
            activity.controller.appAutoLaunchUtil.requestOverlayPermission();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(denial, activity.getSharedPreferences("auto_app_launch_cache", 0).getInt("OVERLAY_PERMISSION_COUNT", 0));
        }
        // Clears the shadow's record, so a null latest dialog means no new prompt appeared.
        ShadowAlertDialog.reset();
        activity.controller.appAutoLaunchUtil.requestOverlayPermission();
        // After two denials the prompt is not shown again.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Zeroing the count isolates the next case, where the permission is already granted.
        activity.getSharedPreferences("auto_app_launch_cache", 0).edit().clear().commit();
        ShadowSettings.setCanDrawOverlays(true);
        activity.controller.appAutoLaunchUtil.requestOverlayPermission();
        // With the permission granted, no prompt appears even at a count of zero.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
