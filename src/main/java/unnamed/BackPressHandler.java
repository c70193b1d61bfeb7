/*
 * Decides whether web content may load given connectivity and configuration, and drives reload,
 * the no-internet screen and back-button behaviour for the controller's WebView and navigator.
 * canLoad is the central test: reload, checkNoInternet and onBackPressed all call it, and canLoad
 * itself calls checkNoInternet when it finds no network on a real screen. The ignoreNext flag
 * breaks that loop and stops repeated redirects, backPending tracks the first press of a
 * confirm-to-exit sequence, and reloadPending stops overlapping reloads. Each method reads the
 * current route from the navigator's current entry, treating a missing navigator or entry as no
 * route.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import com.evrodex.MainActivity;

public final class BackPressHandler {
    /**
     * Set by the first back press when exit needs confirmation; a second press while it is set
     * closes the task.
     */
    public boolean backPending;
    /**
     * Set while checkNoInternet is checking or has redirected, so canLoad returns false without
     * calling it again.
     */
    public boolean ignoreNext;
    /**
     * Compared by onBackPressed on the controller's handler; any value other than the empty
     * string, including null, makes back trigger a reload and clears it.
     */
    public String lastMessage;
    /**
     * Guards reload so a WebView reload is not started again while it stays set.
     */
    public boolean reloadPending;

    public final WebViewController controller;

    public BackPressHandler(WebViewController controller) {
        this.controller = controller;
    }

    /**
     * Returns true when the URL, or the current page for null, may be shown: some link schemes
     * pass at once, then local asset pages of HTML_ZIP content, then connectivity and the offline
     * settings decide.
     */
    public final boolean canLoad(String url) {
        // Links outside the connect scheme that match one of these prefixes are not checked
        if (url != null && !StringOps.startsWith(url, "w2n://example-connect", false)
                && (StringOps.startsWith(url, "", false) || StringOps.startsWith(url, "", false)
                || StringOps.startsWith(url, "mailto:", false) || StringOps.startsWith(url, "sms:", false))) {
            return true;
        }

        // For HTML_ZIP content a null URL means the current page, which counts as local only when
        // the WebView shows the app-assets host and the route is not noInternetScreen.
        boolean isZip = Checks.areEqual(controller.getConfig().contentType, "HTML_ZIP");
        boolean onLocalAsset;
        boolean result;
        if (isZip) {
            if (url == null) {
                ScreenNavigator navigator = controller.navigator;
                String route = null;
                if (navigator != null) {
                    NavEntry entry = (NavEntry) navigator.navController.currentEntry();
                    if (entry != null) {
                        route = entry.destination.route;
                    }
                }

                if (!Checks.areEqual(route, "noInternetScreen")) {
                    onLocalAsset = false;
                    WebView webView = controller.getWebView();
                    if (webView != null) {
                        String currentUrl = webView.getUrl();
                        if (currentUrl != null) {
                            if (StringOps.startsWith(currentUrl, "https://appassets.androidplatform.net/", false)) {
                                onLocalAsset = true;
                            }
                        }
                    }
                } else {
                    onLocalAsset = false;
                }
            } else {
                onLocalAsset = StringOps.startsWith(url, "https://appassets.androidplatform.net/", false);
            }

            if (onLocalAsset) {
                return true;
            }
        }

        ConnectivityManager manager = (ConnectivityManager) controller.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // The offline redirect applies only when an offline screen is configured and
        // offlineEnabled is true.
        if (controller.getConfig().offlineScreen != null) {
            if (Checks.areEqual(controller.getConfig().offlineEnabled, true)) {
                String route;
                ScreenNavigator navigator;
                boolean hasRoute;
                // The labeled blocks compute hasRoute: on splashScreen the network check is
                // skipped entirely, a null or empty route gives false, and any other route gives
                // true.
                offlineCheck:
                {
                    decide:
                    {
                        routeFound:
                        {
                            onSplash:
                            {
                                ScreenNavigator current = controller.navigator;
                                route = null;
                                if (current != null) {
                                    NavEntry entry = (NavEntry) current.navController.currentEntry();
                                    if (entry != null) {
                                        route = entry.destination.route;
                                    }
                                }

                                if (Checks.areEqual(route, "splashScreen")) {
                                    break onSplash;
                                }

                                noRoute:
                                {
                                    navigator = controller.navigator;
                                    route = null;
                                    if (navigator != null) {
                                        NavEntry entry = (NavEntry) navigator.navController.currentEntry();
                                        if (entry != null) {
                                            route = entry.destination.route;
                                        }
                                    }

                                    if (route == null) {
                                        break noRoute;
                                    }

                                    if (route.length() == 0) {
                                        break noRoute;
                                    }

                                    break routeFound;
                                }

                                hasRoute = false;
                                break decide;
                            }

                            hasRoute = false;
                            break offlineCheck;
                        }

                        hasRoute = true;
                    }

                    // With a real route and no active network, the first call hands over to
                    // checkNoInternet; while ignoreNext is set it simply refuses.
                    if (hasRoute && networkInfo == null) {
                        if (!this.ignoreNext) {
                            this.checkNoInternet(url);
                            return false;
                        }

                        return false;
                    }
                }
            }
        }

        boolean connected;
        if (networkInfo != null) {
            connected = true;
        } else {
            connected = false;
        }

        // Without the redirect, a missing network still allows loading only when offlineEnabled
        // equals false.
        if (connected) {
            result = true;
        } else {
            result = Checks.areEqual(controller.getConfig().offlineEnabled, false);
        }

        return result;
    }

    public final void reload() {
        // Nothing happens while canLoad refuses; in that case canLoad may already have moved to
        // the no-internet screen.
        if (this.canLoad(null)) {
            if (!this.reloadPending) {
                // reloadPending is not cleared in this method, so later calls skip the reload part
                // until something else clears it.
                this.reloadPending = true;
                WebView webView = this.controller.getWebView();
                if (webView != null) {
                    webView.reload();
                }

                WebView current = this.controller.getWebView();
                String url;
                if (current != null) {
                    url = current.getUrl();
                } else {
                    url = null;
                }

                if (url == null) {
                    url = this.controller.initialUrl;
                }

                WebViewLoader.loadUrl(this.controller, url);
            }

            // ignoreNext is cleared whenever the page may load so a later failure can redirect
            // again, and HandlerReset with code 1 runs 100 ms later on the main thread.
            this.ignoreNext = false;
            (new Handler(Looper.getMainLooper())).postDelayed(new HandlerReset(1, this), 100L);
        }

    }

    /**
     * Moves to noInternetScreen when offline mode is enabled, the route is neither splashScreen
     * nor empty, an offline screen exists and canLoad refuses the URL.
     */
    public final void checkNoInternet(String url) {
        if (Checks.areEqual(this.controller.getConfig().offlineEnabled, true)) {
            ScreenNavigator navigator = controller.navigator;
            String route = null;
            if (navigator != null) {
                NavEntry entry = (NavEntry) navigator.navController.currentEntry();
                if (entry != null) {
                    route = entry.destination.route;
                }
            }

            if (!Checks.areEqual(route, "splashScreen")) {
                ScreenNavigator current = controller.navigator;
                String currentRoute;
                if (current != null) {
                    NavEntry entry = (NavEntry) current.navController.currentEntry();
                    if (entry != null) {
                        currentRoute = entry.destination.route;
                    } else {
                        currentRoute = null;
                    }
                } else {
                    currentRoute = null;
                }

                boolean routeMissing;
                if (currentRoute != null && currentRoute.length() != 0) {
                    routeMissing = false;
                } else {
                    routeMissing = true;
                }

                // ignoreNext is set before calling canLoad so canLoad's redirect branch refuses
                // without re-entering here; it stays set after a redirect, blocking further
                // redirects until reload or onBackPressed clears it.
                if (!routeMissing && controller.getConfig().offlineScreen != null && !this.ignoreNext) {
                    this.ignoreNext = true;
                    if (!this.canLoad(url)) {
                        ScreenNavigator target = controller.navigator;
                        if (target != null) {
                            ScreenNavigator.navigate(target, "noInternetScreen");
                            return;
                        }

                        return;
                    }

                    // The URL is loadable after all, so the next check may redirect again.
                    this.ignoreNext = false;
                }
            }
        }

    }

    /**
     * Online, back either reloads after a message or pops the navigator; offline outside HTML_ZIP
     * it exits, possibly after a confirmation toast; offline with HTML_ZIP it lets the WebView
     * step back first.
     */
    public final void onBackPressed() {
        boolean connected = this.canLoad(null);
        boolean handledByWebView = false;
        boolean confirm = false;
        // The message is read from the controller's handler, which need not be this instance.
        BackPressHandler handler = this.controller.backPressHandler;
        if (connected) {
            if (!Checks.areEqual(handler.lastMessage, "")) {
                handler.lastMessage = "";
                this.reload();
            } else {
                ScreenNavigator navigator = this.controller.navigator;
                if (navigator != null) {
                    navigator.goBack();
                }
            }
        } else if (!Checks.areEqual(this.controller.getConfig().contentType, "HTML_ZIP")) {
            BackPrompt prompt = controller.getConfig().backPrompt;
            if (prompt == null) {
                confirm = false;
            } else {
                String mode = prompt.mode;
                if (mode != null) {
                    // Only a backPrompt whose mode is exactly CONFIRMATION asks for a second
                    // press.
                    confirm = mode.contentEquals("CONFIRMATION");
                }
            }

            if (confirm) {
                // Second press within the window: remove the task and finish the activity.
                if (this.backPending) {
                    controller.activity.finishAndRemoveTask();
                    controller.activity.finish();
                    return;
                }

                this.backPending = true;
                MainActivity activity = this.controller.activity;
                prompt = this.controller.getConfig().backPrompt;
                String message = "Press back again to exit";
                if (prompt != null) {
                    String custom = prompt.message;
                    if (custom != null) {
                        message = custom;
                    }
                }

                // The custom prompt message, or the default text, is localized before the toast,
                // and HandlerReset with code 0 is posted 2000 ms later.
                Toast.makeText(activity, Localizer.localize(message, null), Toast.LENGTH_SHORT).show();
                (new Handler(Looper.getMainLooper())).postDelayed(new HandlerReset(0, this), 2000L);
                return;
            }

            this.controller.activity.finishAndRemoveTask();
            this.controller.activity.finish();
        } else {
            WebView webView = this.controller.getWebView();
            if (webView != null) {
                // If the WebView handles the back step, DeferredAction 20 runs 100 ms later
                // instead of navigating.
                handledByWebView = ConnectivityUtils.handleBack(webView);
            }

            if (handledByWebView) {
                (new Handler(Looper.getMainLooper())).postDelayed(new DeferredAction(20, this), 100L);
                return;
            }

            // Otherwise ignoreNext is cleared so a later failed check can redirect, and the
            // navigator goes back.
            this.ignoreNext = false;
            ScreenNavigator navigator = this.controller.navigator;
            if (navigator != null) {
                navigator.goBack();
            }
        }

    }
}
