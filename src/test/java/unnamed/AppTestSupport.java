/*
 * Helpers shared by the Robolectric tests. They start MainActivity the way the app starts, build a
 * WebViewController over any JSON config with its own ScreenNavigator, read the navigator's
 * current route, and make a fixed request for a URL.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import com.evrodex.MainActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.Map;

/** Builds the app as its start does, and controllers over other configs. */
public final class AppTestSupport {

    public static MainActivity start() {
        // setup() takes the activity through creation to a resumed, visible state.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static WebViewController controller(MainActivity activity, String json) throws Exception {
        WebViewController controller = new WebViewController(activity, activity, new AppConfig(new JSONObject(json)));
        // The navigator is built over the controller's own navigation state and current screen, so
        // ScreenNavigator.navigate in tests moves this controller's route.
        controller.navigator = new ScreenNavigator(controller.navigationState, controller.currentScreen);
        return controller;
    }

    public static String route(WebViewController controller) {
        // The current entry is cast to NavEntry, so any other entry type throws
        // ClassCastException.
        return ((NavEntry) controller.navigator.navController.currentEntry()).destination.route;
    }

    public static WebResourceRequest request(String url) {
        // A main-frame GET with no redirect, no gesture and no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
