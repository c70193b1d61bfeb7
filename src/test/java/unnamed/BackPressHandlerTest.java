/*
 * Tests the back-press and offline handling of WebViewController. Online, a first press only marks
 * a reload as pending for about 150 ms, and the next press pops the navigator. Offline site
 * content with a CONFIRMATION back prompt shows a toast and finishes on the second press; without
 * a prompt it finishes at once. Offline bundled HTML_ZIP content first goes back in WebView
 * history. The offline check moves to the configured offline screen unless the route is the splash
 * screen. The static offline helper cuts connectivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import com.evrodex.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BackPressHandlerTest {
    /**
     * Site config with an offline screen and a confirming back prompt, shared by two tests.
     */
    static final String SITE = "{\"websiteUrl\":\"https://site.example/\",\"offlineEnabled\":true,\"offlineScreen\":\"noInternetScreen\","
            + "\"backPrompt\":{\"mode\":\"CONFIRMATION\"}}";

    /**
     * A null active network makes the app see no connection.
     */
    static void offline(MainActivity activity) {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void onlineBackReloadsOnceThenGoesBack() {
        MainActivity activity = AppTestSupport.start();
        WebViewController controller = activity.controller;
        ScreenNavigator.navigate(controller.navigator, "mainScreen");
        ScreenNavigator.navigate(controller.navigator, "detailScreen");
        // The first press shows no message, marks a reload as pending and keeps the route.
        activity.onBackPressed();
        assertEquals("", controller.backPressHandler.lastMessage);
        assertTrue(controller.backPressHandler.reloadPending);
        assertEquals("detailScreen", AppTestSupport.route(controller));
        // The pending flag clears once 150 ms pass on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertFalse(controller.backPressHandler.reloadPending);
        activity.onBackPressed();
        assertEquals("mainScreen", AppTestSupport.route(controller));
    }

    @Test
    public void offlineSiteAsksToConfirmThenExits() throws Exception {
        MainActivity activity = AppTestSupport.start();
        // A controller over SITE rather than the activity's own, so that the back prompt config
        // applies.
        WebViewController controller = AppTestSupport.controller(activity, SITE);
        offline(activity);
        controller.backPressHandler.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press inside the prompt window finishes the activity.
        controller.backPressHandler.onBackPressed();
        assertTrue(activity.isFinishing());
        // After 2100 ms the confirmation window has passed and backPending is clear again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(controller.backPressHandler.backPending);
        // Without backPrompt, a single offline press finishes the activity.
        WebViewController noPrompt = AppTestSupport.controller(AppTestSupport.start(), "{\"websiteUrl\":\"https://site.example/\"}");
        offline(noPrompt.activity);
        noPrompt.backPressHandler.onBackPressed();
        assertTrue(noPrompt.activity.isFinishing());
    }

    @Test
    public void offlineBundledPagesGoBackInTheWebViewOrTheNavigator() throws Exception {
        MainActivity activity = AppTestSupport.start();
        WebViewController controller = AppTestSupport.controller(activity, "{\"contentType\":\"HTML_ZIP\",\"offlineEnabled\":true}");
        offline(activity);
        WebView view = controller.getWebView();
        shadowOf(view).pushEntryToHistory("https://site.example/a");
        shadowOf(view).pushEntryToHistory("https://site.example/b");
        ScreenNavigator.navigate(controller.navigator, "mainScreen");
        ScreenNavigator.navigate(controller.navigator, "detailScreen");
        // With ignoreNext set, the press goes back once in WebView history and leaves the
        // navigator route as it was.
        controller.backPressHandler.ignoreNext = true;
        controller.backPressHandler.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertEquals("detailScreen", AppTestSupport.route(controller));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // ignoreNext clears after 150 ms, so the next press pops the navigator instead.
        assertFalse(controller.backPressHandler.ignoreNext);
        controller.backPressHandler.onBackPressed();
        assertEquals("mainScreen", AppTestSupport.route(controller));
    }

    @Test
    public void offlineCheckRoutesToTheOfflineScreenOutsideTheSplash() throws Exception {
        MainActivity activity = AppTestSupport.start();
        WebViewController controller = AppTestSupport.controller(activity, SITE);
        offline(activity);
        // While the splash screen is current, the check leaves the route alone.
        controller.backPressHandler.checkNoInternet(null);
        assertEquals("splashScreen", AppTestSupport.route(controller));
        ScreenNavigator.navigate(controller.navigator, "mainScreen");
        // Outside the splash screen, an offline canLoad(null) returns false, moves to
        // noInternetScreen and sets ignoreNext.
        assertFalse(controller.backPressHandler.canLoad(null));
        assertEquals("noInternetScreen", AppTestSupport.route(controller));
        assertTrue(controller.backPressHandler.ignoreNext);
        // A mailto URL is allowed to load even offline.
        assertTrue(controller.backPressHandler.canLoad("mailto:someone@site.example"));
    }
}
