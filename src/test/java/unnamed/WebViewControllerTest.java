/*
 * Robolectric tests that start the main activity, build web view controllers from JSON config
 * strings through AppTestSupport, and check what each config does to the window and web view. They
 * cover system bar colours and behaviour, custom request headers, a JavaScript bridge switched by
 * a URL pattern, mapping of bundled local pages to site URLs and home page checks, and the stack
 * of web views the controller slides and pools. Within each test, the controllers share one
 * activity, so a later controller acts on the window state an earlier one left behind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.view.Window;
import android.webkit.WebView;

import androidx.core.view.WindowInsetsControllerCompat;

import com.evrodex.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebViewControllerTest {
    /**
     * The JSON is left without its closing brace so a test can append more top-level fields and
     * close the object itself, as the home page test does.
     */
    static final String ZIP = "{\"contentType\":\"HTML_ZIP\",\"urlRules\":{\"baseUrl\":\"https://site.example/\"},\"zipBundle\":{\"rootPath\":\"/app/\"}";

    @Test
    public void barColoursComeFromTheConfigOrTheSplashColour() throws Exception {
        MainActivity activity = AppTestSupport.start();
        Window window = activity.getWindow();
        // With custom colours on, the status bar takes the given colour, and the navigation bar,
        // which has none given, is white.
        AppTestSupport.controller(activity, "{\"customBarColors\":true,\"statusBarColor\":\"#102030\"}");
        assertEquals(Color.parseColor("#102030"), window.getStatusBarColor());
        assertEquals(Color.WHITE, window.getNavigationBarColor());
        // With no bar settings, both bars fall back to #1A2B3C, the splash colour the test name
        // refers to.
        AppTestSupport.controller(activity, "{}");
        assertEquals(Color.parseColor("#1A2B3C"), window.getStatusBarColor());
        assertEquals(Color.parseColor("#1A2B3C"), window.getNavigationBarColor());
        // Red is set first so the next check can show that immersive mode leaves the status bar
        // colour alone, even with custom colours on.
        window.setStatusBarColor(Color.RED);
        AppTestSupport.controller(activity, "{\"immersiveMode\":true,\"customBarColors\":true,\"statusBarColor\":\"#102030\"}");
        assertEquals(Color.RED, window.getStatusBarColor());
    }

    @Test
    public void systemBarsFollowFullScreenAndUiEvents() throws Exception {
        MainActivity activity = AppTestSupport.start();
        // This behaviour is set beforehand so the next check proves that a config without
        // fullScreen leaves the bar behaviour untouched.
        activity.controller.insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
        WebViewController plain = AppTestSupport.controller(activity, "{}");
        assertEquals(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE, plain.insetsController.getSystemBarsBehavior());
        WebViewController controller = AppTestSupport.controller(activity, "{\"fullScreen\":true}");
        WindowInsetsControllerCompat insets = controller.insetsController;
        assertEquals(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());
        ActivityHelper bars = controller.activityBinder;
        // The behaviour is reset here so the check after navigating shows that moving to a screen
        // applies the full-screen behaviour again.
        insets.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
        ScreenNavigator.navigate(controller.navigator, "mainScreen");
        assertEquals(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());
        android.view.View decor = activity.getWindow().getDecorView();
        // setupSystemBars registers the decor view in ViewCompatState.views. enterImmersive then
        // removes it and resets the status bar to the fallback colour.
        bars.setupSystemBars();
        assertTrue(ViewCompatState.views.containsKey(decor));
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.RED);
        bars.enterImmersive();
        assertFalse(ViewCompatState.views.containsKey(decor));
        assertEquals(Color.parseColor("#1A2B3C"), window.getStatusBarColor());
        // Once observing, a post on colorChanges restores the fallback colour over the red set
        // just before, even when the posted value is null.
        bars.observeColorChanges();
        window.setStatusBarColor(Color.RED);
        controller.navigationState.colorChanges.post(null);
        assertEquals(Color.parseColor("#1A2B3C"), window.getStatusBarColor());
        insets.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
        // A false bar change still reapplies the transient swipe behaviour.
        controller.navigationState.barChanges.post(Boolean.FALSE);
        assertEquals(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());
    }

    @Test
    public void customHeadersDropBlanksHyphenateAndSelectDeviceValues() throws Exception {
        MainActivity activity = AppTestSupport.start();
        // Spaces in keys become hyphens one for one, so the double space gives two. The values
        // AppId, OS, language, device and platform become the app id, the OS release, the locale
        // language, the model with underscores, and android; other values pass as written.
        Map headers = AppTestSupport.controller(activity, "{\"customRequestHeaders\":["
                + "{\"key\":\"X App  Id\",\"value\":\"AppId\"},{\"key\":\"Os\",\"value\":\"OS\"},"
                + "{\"key\":\"Lang\",\"value\":\"language\"},{\"key\":\"Model\",\"value\":\"device\"},"
                + "{\"key\":\"Plain\",\"value\":\"as written\"},{\"key\":\" \",\"value\":\"platform\"},"
                + "{\"key\":\"NoValue\",\"value\":\"\"},{\"key\":\"Plain\",\"value\":\"platform\"}]}").customHeadersMap;
        assertEquals("com.wnapp.id1787766158640", headers.get("X-App--Id"));
        assertEquals(Build.VERSION.RELEASE, headers.get("Os"));
        assertEquals(Locale.getDefault().getLanguage(), headers.get("Lang"));
        assertEquals(Build.MODEL.replace(" ", "_"), headers.get("Model"));
        assertEquals("android", headers.get("Plain"));
        // Five remain: the blank key and the empty value are dropped, and the second Plain entry
        // overwrites the first.
        assertEquals(5, headers.size());
        // An empty list gives no map at all, while a list whose entries are all dropped gives an
        // empty map.
        assertNull(AppTestSupport.controller(activity, "{\"customRequestHeaders\":[]}").customHeadersMap);
        assertTrue(AppTestSupport.controller(activity, "{\"customRequestHeaders\":[{\"key\":\"K\"}]}").customHeadersMap.isEmpty());
    }

    @Test
    public void bridgeFollowsTheUrlPattern() throws Exception {
        MainActivity activity = AppTestSupport.start();
        WebViewController controller = AppTestSupport.controller(activity,
                "{\"jsInterfaceConfig\":{\"enabled\":true,\"urlPattern\":\"^/docs/.*\"}}");
        WebView view = controller.getWebView();
        // The pattern starts with a slash, so it matches the part of the URL after the host;
        // /docs/a matches, and the interface is added under WebToNativeInterface.
        WebViewController.updateJavascriptInterface(controller, "https://site.example/docs/a");
        assertSame(controller.nativeInterface, shadowOf(view).getJavascriptInterface("WebToNativeInterface"));
        assertEquals(Boolean.FALSE, controller.jsInterfaceRemoved);
        // A URL that doesn't match removes the interface and records the removal as TRUE.
        WebViewController.updateJavascriptInterface(controller, "https://site.example/shop");
        assertNull(shadowOf(view).getJavascriptInterface("WebToNativeInterface"));
        assertEquals(Boolean.TRUE, controller.jsInterfaceRemoved);
        // When disabled, the bridge counts as removed even on a matching URL.
        WebViewController off = AppTestSupport.controller(activity, "{\"jsInterfaceConfig\":{\"enabled\":false,\"urlPattern\":\"^/docs/.*\"}}");
        WebViewController.updateJavascriptInterface(off, "https://site.example/docs/a");
        assertEquals(Boolean.TRUE, off.jsInterfaceRemoved);
        // With enabled unset, nothing is decided, so the flag stays null.
        WebViewController unset = AppTestSupport.controller(activity, "{\"jsInterfaceConfig\":{\"urlPattern\":\"^/docs/.*\"}}");
        WebViewController.updateJavascriptInterface(unset, "https://site.example/docs/a");
        assertNull(unset.jsInterfaceRemoved);
    }

    @Test
    public void bundledPagesMapToTheirSiteUrls() throws Exception {
        MainActivity activity = AppTestSupport.start();
        WebViewController zip = AppTestSupport.controller(activity, ZIP + ",\"homePage\":{\"url\":\"/shop\"}}");
        String local = "https://appassets.androidplatform.net/";
        // The start URL joins baseUrl and rootPath without doubling the slash between them.
        assertEquals("https://site.example/app/", zip.getStartUrl());
        // Local asset URLs are percent-decoded, lose .html and are rebased on the start URL; for
        // example, docs/page%20one.html gives app/docs/page one.
        assertEquals("https://site.example/app/docs/page one", zip.resolveUrl(local + "docs/page%20one.html"));
        // Only a top-level index, matched ignoring case, maps to the root; docs/index keeps its
        // name.
        assertEquals("https://site.example/app/", zip.resolveUrl(local + "INDEX.html"));
        assertEquals("https://site.example/app/docs/index", zip.resolveUrl(local + "docs/index.html"));
        // URLs off the local asset host pass through unchanged, null gives an empty string, and
        // the current URL is empty before any page loads.
        assertEquals("https://other.example/a.html", zip.resolveUrl("https://other.example/a.html"));
        assertEquals("", zip.resolveUrl(null));
        assertEquals("", zip.getCurrentUrl());
        // In bundle mode, a local path counts as home when it starts with the home path shop, so
        // shop/cart.html and even shopping count, while docs does not.
        assertTrue(zip.isHomePage(local + "shop/cart.html"));
        assertTrue(zip.isHomePage(local + "shopping"));
        assertFalse(zip.isHomePage(local + "docs"));
        assertFalse(zip.isHomePage(null));
        WebViewController site = AppTestSupport.controller(activity,
                "{\"websiteUrl\":\"https://site.example/\",\"homePage\":{\"url\":\"https://SITE.example/\"}}");
        // Without a bundle, the website URL is the start URL, and local asset URLs are not
        // rewritten.
        assertEquals("https://site.example/", site.getStartUrl());
        assertEquals(local + "a.html", site.resolveUrl(local + "a.html"));
        // The home URL matches ignoring case but not as a prefix, as the /x case shows.
        assertTrue(site.isHomePage("https://site.example/"));
        assertFalse(site.isHomePage("https://site.example/x"));
    }

    @Test
    public void webViewStackSlidesPoolsAndCallsBack() throws Exception {
        MainActivity activity = AppTestSupport.start();
        WebViewController controller = activity.controller;
        WebView first = controller.getWebView();
        WebView second = new WebView(activity);
        // Showing a second view with animation makes it current, gives it the controller's client,
        // and adds it to both the pool and the container.
        controller.webViewContainer.showWebView(second, true);
        assertSame(second, controller.getWebView());
        assertSame(controller.webClient, shadowOf(second).getWebViewClient());
        assertEquals(2, controller.webViewContainer.getWebViewPool().size());
        assertEquals(2, controller.webViewContainer.getChildCount());
        // These are changed so the close below can be seen resetting the first-load flag and
        // clearing the triggered events.
        controller.firstPageLoad = false;
        controller.triggeredEvents.add("shown");
        // Closing drops the top view from the pool at once but leaves it in the container until
        // its slide-out ends; 400 ms of idle time is enough for it to be removed.
        controller.closeTopWebView();
        assertSame(first, controller.getWebView());
        assertEquals(1, controller.webViewContainer.getWebViewPool().size());
        assertTrue(controller.firstPageLoad);
        assertTrue(controller.triggeredEvents.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1, controller.webViewContainer.getChildCount());
        // With only one view left, closing keeps that view current.
        controller.closeTopWebView();
        assertSame(first, controller.webViewContainer.getCurrentWebView());
        // A size change sizes the shown view once the posted task runs.
        controller.webViewContainer.layout(0, 0, 300, 500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(controller.webViewContainer.getWidth(), first.getLayoutParams().width);
    }
}
