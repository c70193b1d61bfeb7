/*
 * Builds and runs the web view screen of an activity. The constructor stores the app config in
 * configState first, applies system bar colours, inflates the web view container and puts a new
 * WebView in it, wraps the container in a root layout sized to the display, and turns configured
 * request headers into customHeadersMap. Accessors such as getConfig and getWebView read the state
 * holders the constructor fills. resolveUrl maps local asset URLs of a bundled HTML app (content
 * type "HTML_ZIP") to site URLs, isHomePage compares against the home page, and
 * updateJavascriptInterface uses resolveUrl to add or remove the bridge interface for a URL.
 * closeTopWebView pops the top of the container's pool of web views with a slide animation and
 * then calls resetPageState to re-arm the per-page flags.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.WindowInsetsControllerCompat;

import com.evrodex.AppAutoLaunchUtil;
import com.evrodex.MainActivity;
import com.evrodex.OrufyConnectHandlerUtil;
import com.evrodex.W2NLivePreviewUtil;
import com.evrodex.web_view.CustomWebViewContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class WebViewController {
    public String pendingUrl;
    public W2NLivePreviewUtil livePreviewUtil;
    public Launcher permissionLauncher;
    public Callback readyCallback;
    public String currentTitle;
    public String lastError;
    public RequestHandler geolocationRequest;
    public DownloadHandler downloadHandler;
    public String pendingScript;
    public Launcher cameraLauncher;
    public TaskHandle loadTask;
    public AppAutoLaunchUtil appAutoLaunchUtil;
    public Callback loadCallback;
    public Callback errorCallback;
    public Message resultMessage;
    public TaskHandle syncTask;
    public Callback resultCallback;
    public Launcher locationLauncher;
    public ValueReceiver fileCallback;
    public boolean offlineShown;
    public StateHolder loadingState;
    public BannerHolder bannerHolder;
    public ValueReceiver captureCallback;
    public StateHolder progressState;
    public WebToNativeBridge nativeInterface;
    public ReviewFlow reviewFlow;
    public NetworkObserver networkObserver;
    public Callback closeCallback;
    public Launcher fileLauncher;
    public FrameLayout fullscreenContainer;
    public Launcher galleryLauncher;
    public FrameLayout customViewContainer;
    public PermissionHelper permissionHelper;
    public DialogController dialogController;
    public OrufyConnectHandlerUtil connectHandlerUtil;
    public FileChooser fileChooser;
    public Launcher scannerLauncher;
    public PaymentSession paymentSession;
    public StateHolder errorState;
    public Token startToken;
    public TaskHandle timerTask;
    public RequestHandler permissionRequest;
    public Launcher settingsLauncher;
    public Token resumeToken;
    public PaymentSession purchaseSession;
    public AppLocationManager locationManager;
    public PermissionHelper mediaPermissionHelper;
    public StateHolder titleState;
    public Launcher contactLauncher;
    public ScreenGuard screenGuard;
    public boolean pageLoaded;
    public Callback refreshCallback;
    public TimerHost timerHost;
    public WindowInsetsControllerCompat insetsController;
    public int savedOrientation;
    public String initialUrl;
    /**
     * Tri-state set by updateJavascriptInterface: null before any decision, TRUE once the bridge
     * interface was removed, FALSE once it was added.
     */
    public Boolean jsInterfaceRemoved;
    public Boolean pendingReload;
    public boolean fullscreen;
    public StateHolder toolbarState;
    public Bundle savedState;
    public PageTracker pageTracker;
    public ValueReceiver chooserCallback;
    public ShareHandler shareHandler;
    public RelativeLayout splashLayout;
    public Launcher notificationLauncher;
    public RelativeLayout offlineLayout;
    public Token pauseToken;
    public TaskHandle retryTask;
    public final MainActivity activity;
    public final MainActivity hostActivity;
    public final MainActivity contextActivity;
    /**
     * Holds the AppConfig that getConfig returns; it is set first in the constructor because every
     * later config read goes through it.
     */
    public final MutableValue configState;
    public String currentScreen;
    public ScreenNavigator navigator;
    public String currentRoute;
    public String websiteUrl;
    /**
     * Holds the WebView that getWebView returns; it stays null until the constructor stores the
     * new view.
     */
    public final MutableValue webViewState;
    public final HistoryTracker historyTracker;
    public final LazyValue pageControllerLazy;
    /**
     * The six first-time flags start true here and are set back to true by resetPageState.
     */
    public boolean firstPageLoad;
    public boolean firstPageStart;
    public boolean firstPageFinish;
    public boolean firstProgress;
    public boolean firstSplashCheck;
    public boolean firstOfflineCheck;
    public final LazyValue settingsLazy;
    public boolean zoomEnabled;
    public boolean backEnabled;
    public boolean refreshEnabled;
    /**
     * Request codes; cameraRequestCode and videoRequestCode both hold 102.
     */
    public final int fileRequestCode;
    public final int cameraRequestCode;
    public final int videoRequestCode;
    public final int locationRequestCode;
    public final int permissionRequestCode;
    public final int updateRequestCode;
    public final MutableValue titleValue;
    public final MutableValue subtitleValue;
    public final BackPressHandler backPressHandler;
    public final MutableValue dialogValue;
    public final MutableValue loadingValue;
    /**
     * Cleared by resetPageState.
     */
    public final StateList triggeredEvents;
    public final MutableValue sheetValue;
    public final TaskScope scope;
    public boolean firstResume;
    public final WebChromeHandler chromeHandler;
    public final CustomWebViewContainer webViewContainer;
    public final WebClientHandler webClient;
    public final CookieStore cookieStore;
    public final FileDownloader fileDownloader;
    public final RefreshHandler refreshHandler;
    public final NavigationState navigationState;
    public boolean swipeRefreshEnabled;
    public final RootLayout rootLayout;
    public final ActivityHelper activityBinder;
    /**
     * Null when no usable headers are configured; otherwise header names mapped to values in the
     * configured order.
     */
    public final Map customHeadersMap;

    public WebViewController(MainActivity activity, MainActivity hostActivity, AppConfig config) {
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.contextActivity = activity;
        this.configState = States.mutableOf(config);
        // Starts on the splash screen with an empty route.
        currentScreen = "splashScreen";
        currentRoute = "";
        AppConfig initialConfig = getConfig();
        Map headers = null;
        String url;
        if (initialConfig != null) {
            url = initialConfig.websiteUrl;
        } else {
            url = null;
        }
        // websiteUrl is null when no config was supplied.
        this.websiteUrl = url;
        webViewState = States.mutableOf(null);
        historyTracker = new HistoryTracker();
        // pageControllerLazy and settingsLazy are backed by ControllerSupplier with selectors 6
        // and 7; getPageController reads the first.
        pageControllerLazy = new LazyValue(new ControllerSupplier(this, 6));
        this.firstPageLoad = true;
        firstPageStart = true;
        firstPageFinish = true;
        firstProgress = true;
        firstSplashCheck = true;
        firstOfflineCheck = true;
        settingsLazy = new LazyValue(new ControllerSupplier(this, 7));
        activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        new LazyValue(new ControllerSupplier(this, 8));
        zoomEnabled = true;
        backEnabled = true;
        refreshEnabled = true;
        fileRequestCode = 101;
        cameraRequestCode = 102;
        videoRequestCode = 102;
        locationRequestCode = 103;
        permissionRequestCode = 200;
        updateRequestCode = 1003;
        titleValue = States.mutableOf(null);
        subtitleValue = States.mutableOf(null);
        backPressHandler = new BackPressHandler(this);
        dialogValue = States.mutableOf(null);
        // The loading flag starts false.
        loadingValue = States.mutableOf(Boolean.FALSE);
        triggeredEvents = new StateList();
        sheetValue = States.mutableOf(null);
        this.scope = Scopes.mainScope();
        this.firstResume = true;
        AppConfig barConfig = getConfig();
        // System bar colours are applied only outside immersive mode on API 30+
        if ((barConfig != null ? !Checks.areEqual(barConfig.immersiveMode, Boolean.TRUE) : true)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AppConfig colorConfig = getConfig();
            boolean customColors = colorConfig != null
                    ? Checks.areEqual(colorConfig.customBarColors, Boolean.TRUE) : false;
            // Default status bar colour, kept when custom colours are on but no status colour is
            // configured.
            String statusBarColor = "#FFFFFF";
            String navigationBarColor;
            // With customBarColors TRUE the navigation bar takes the configured colour or white;
            // otherwise it takes the splash background colour.
            if (customColors) {
                AppConfig navigationConfig = getConfig();
                if (navigationConfig != null) {
                    navigationBarColor = navigationConfig.navigationBarColor;
                    if (navigationBarColor == null) {
                        navigationBarColor = "#FFFFFF";
                    }
                } else {
                    navigationBarColor = "#FFFFFF";
                }
            } else {
                // The mask keeps the RGB bits and drops alpha, so 0xFF1A2B3C formats as "#1A2B3C";
                // the one-element array just passes that value as the format argument.
                navigationBarColor = String.format("#%06X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(activity.getColor(com.wnapp.id1787766158640.R.color.splash_bg_color)
                        & 0xffffff)}, 1));
            }
            AppConfig statusConfig = getConfig();
            // The status bar follows the same choice as the navigation bar, reading statusBarColor
            // instead.
            if (statusConfig != null ? Checks.areEqual(statusConfig.customBarColors, Boolean.TRUE) : false) {
                AppConfig statusColorConfig = getConfig();
                if (statusColorConfig != null) {
                    String configuredColor = statusColorConfig.statusBarColor;
                    if (configuredColor != null) {
                        statusBarColor = configuredColor;
                    }
                }
            } else {
                statusBarColor = String.format("#%06X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(activity.getColor(com.wnapp.id1787766158640.R.color.splash_bg_color)
                        & 0xffffff)}, 1));
            }
            SystemBars.applyColors(hostActivity, statusBarColor, navigationBarColor, true);
        }
        chromeHandler = new WebChromeHandler(this);
        // The layout is inflated with no root, and only the container view is kept.
        this.webViewContainer = (CustomWebViewContainer) LayoutInflater.from(activity)
                .inflate(com.wnapp.id1787766158640.R.layout.web_view, null)
                .findViewById(com.wnapp.id1787766158640.R.id.webViewContainer);
        // Detaches the container from its inflated parent, since the addView into rootLayout below
        // throws IllegalStateException for a child that already has a parent.
        if ((this.webViewContainer != null ? this.webViewContainer.getParent() : null) != null) {
            ViewParent parent;
            if (this.webViewContainer != null) {
                parent = this.webViewContainer.getParent();
            } else {
                parent = null;
            }
            ((ViewGroup) parent).removeView(this.webViewContainer);
        }
        // A new WebView is configured with websiteUrl, shown in the container, then stored so
        // getWebView returns it.
        WebView view = new WebView(activity);
        WebViewSetup.configure(view, this, this.websiteUrl);
        if (this.webViewContainer != null) {
            this.webViewContainer.showWebView(view, false);
        }
        webViewState.setValue(view);
        webClient = new WebClientHandler(hostActivity, this);
        cookieStore = new CookieStore();
        fileDownloader = new FileDownloader(this);
        refreshHandler = new RefreshHandler(this);
        new BridgeRegistrar(this);
        navigationState = new NavigationState();
        AppConfig refreshConfig = getConfig();
        // Pull to refresh is on only when pullToRefreshEnabled is TRUE; a missing config or flag
        // gives false.
        swipeRefreshEnabled = refreshConfig != null ? Checks.areEqual(refreshConfig.pullToRefreshEnabled, Boolean.TRUE) : false;
        if (this.webViewContainer != null) {
            // Lets the container report a change of web view back to this controller.
            this.webViewContainer.setOnWebViewChanged(new ControllerFunction(this, 8));
        }
        RootLayout layout = new RootLayout(activity);
        layout.setId(View.generateViewId());
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout = layout;
        rootLayout.addView(this.webViewContainer);
        AppConfig featureConfig = getConfig();
        FeatureSettings featureSettings;
        FeatureOption featureOption;
        boolean featureEnabled;
        // Each link of the chain is null-checked; any null leaves the feature off.
        if (featureConfig != null && (featureSettings = featureConfig.featureSettings) != null
                && (featureOption = featureSettings.option) != null) {
            featureEnabled = Checks.areEqual(featureOption.enabled, Boolean.TRUE);
        } else {
            featureEnabled = false;
        }
        if (featureEnabled) {
            ResultContract contract = new ResultContract(6);
            // Registers a result callback on the host activity when the feature option is enabled.
            hostActivity.registerForResult(new ControllerResultCallback(3, this), contract);
        }
        // Lay the root out at full screen size so it has a size before it is attached
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // Example: on a 1080 by 2400 display the root is measured exactly 1080 by 2400 and laid
        // out at (0, 0), so it has a size before being attached.
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(widthPixels, heightPixels));
        rootLayout.measure(View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(heightPixels, View.MeasureSpec.EXACTLY));
        rootLayout.layout(0, 0, rootLayout.getMeasuredWidth(), rootLayout.getMeasuredHeight());
        activityBinder = new ActivityHelper(activity, this);
        // getConfig is read here without a null check, so a config must be present by this point.
        List headerList = getConfig().customRequestHeaders;
        Log.d("W2N_CUSTOM_HEADER", "Loaded customRequestHeaders = " + headerList);
        // customHeadersMap stays null when the list is null or empty.
        if ((headerList != null ? headerList.size() : 0) > 0) {
            if (headerList != null) {
                // Only entries whose key and value are both non-null and non-blank are kept.
                ArrayList validHeaders = new ArrayList<>();
                for (Object item : headerList) {
                    HeaderEntry header = (HeaderEntry) item;
                    String key = header.key;
                    if (key != null && !StringOps.isBlank(key)) {
                        String value = header.value;
                        if (value != null && !StringOps.isBlank(value)) {
                            validHeaders.add(item);
                        }
                    }
                }
                int capacity = Lists.mapCapacity(Lists.collectionSizeOrDefault(validHeaders, 10));
                // The map capacity is clamped to at least 16.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                headers = new LinkedHashMap<>(initialCapacity);
                int size = validHeaders.size();
                int index = 0;
                while (index < size) {
                    Object item = validHeaders.get(index);
                    index++;
                    HeaderEntry header = (HeaderEntry) item;
                    String key = header.key;
                    String value = header.value;
                    Pattern pattern = Pattern.compile("\\s");
                    // Each whitespace character becomes a hyphen, so "X App Id" becomes
                    // "X-App-Id".
                    String headerName = pattern.matcher(key).replaceAll("-");
                    // Lowercasing with Locale.ROOT keeps matching independent of the device
                    // locale, so "AppId" matches "appid".
                    String selector = value.toLowerCase(Locale.ROOT);
                    // Device details are collected again for each header.
                    HashMap deviceInfo = DeviceInfo.collect(this.activity);
                    // Known selector values are replaced by device details, anything else is sent as written
                    String headerValue;
                    switch (selector) {
                        case "language":
                            headerValue = String.valueOf(deviceInfo.get("language"));
                            break;
                        case "device":
                            // Spaces in the model become underscores, so "Pixel 7" is sent as
                            // "Pixel_7".
                            headerValue = StringOps.replace(String.valueOf(deviceInfo.get("model")), " ", "_", false);
                            break;
                        case "os":
                            headerValue = String.valueOf(deviceInfo.get("osVersion"));
                            break;
                        case "appid":
                            headerValue = String.valueOf(deviceInfo.get("appId"));
                            break;
                        case "version":
                            headerValue = String.valueOf(deviceInfo.get("appVersion"));
                            break;
                        case "platform":
                            headerValue = "android";
                            break;
                        default:
                            headerValue = "";
                            break;
                    }
                    // A blank result, from the default case or a blank device detail, falls back
                    // to the configured value, so a value "beta" is sent as "beta". A missing
                    // device detail becomes the text "null" through String.valueOf, which is not
                    // blank and is sent as is.
                    if (StringOps.isBlank(headerValue)) {
                        headerValue = value;
                    }
                    Log.d("W2N_CUSTOM_HEADER",
                            StringOps.of("Header Key: ", headerName, " | Selected Value: ", value, " | Generated Value: ")
                            .append(headerValue).toString());
                    // Two keys that hyphenate to the same name keep one entry; the later value
                    // wins and the first position stays.
                    headers.put(headerName, headerValue);
                }
            } else {
                headers = EmptyMapping.INSTANCE;
            }
        }
        customHeadersMap = headers;
        Log.d("W2N_CUSTOM_HEADER", "Final customHeadersMap = " + customHeadersMap);
    }

    /**
     * Decides from the config and the given URL whether the page gets the bridge interface,
     * tracking the outcome in jsInterfaceRemoved. Trace with a pattern set: from null, a matching
     * URL adds the interface and stores FALSE; another matching URL does nothing; a non-matching
     * URL then removes it and stores TRUE.
     */
    public static void updateJavascriptInterface(WebViewController controller, String url) {
        JsInterfaceConfig jsConfig = controller.getConfig().jsInterfaceConfig;
        // Nothing happens unless the config's enabled flag is set to either value.
        if ((jsConfig != null ? jsConfig.enabled : null) != null) {
            JsInterfaceConfig enabledConfig = controller.getConfig().jsInterfaceConfig;
            // An explicit FALSE removes the interface whatever the URL is.
            if (enabledConfig != null ? Checks.areEqual(enabledConfig.enabled, Boolean.FALSE) : false) {
                WebView view = controller.getWebView();
                if (view != null) {
                    view.removeJavascriptInterface("WebToNativeInterface");
                }
                controller.jsInterfaceRemoved = Boolean.TRUE;
                return;
            }
            JsInterfaceConfig patternConfig = controller.getConfig().jsInterfaceConfig;
            if (patternConfig != null) {
                String urlPattern = patternConfig.urlPattern;
                if (urlPattern != null) {
                    // The URL is resolved first so a bundled asset URL is matched as its site URL.
                    String resolvedUrl = controller.resolveUrl(url);
                    AppConfig config = controller.getConfig();
                    boolean matches = MixedHelpers.matchesRoutePattern(urlPattern, resolvedUrl, config != null ? config.urlRules : null, true);
                    // The interface is only exposed while the page matches the configured pattern
                    Boolean removed = controller.jsInterfaceRemoved;
                    Boolean added = Boolean.FALSE;
                    // Adding happens when the state is null or TRUE and the URL matches.
                    if (!Checks.areEqual(removed, added) && matches) {
                        WebView view = controller.getWebView();
                        if (view != null) {
                            view.addJavascriptInterface(controller.nativeInterface, "WebToNativeInterface");
                        }
                        controller.jsInterfaceRemoved = added;
                        return;
                    }
                    Boolean current = controller.jsInterfaceRemoved;
                    Boolean removedValue = Boolean.TRUE;
                    // Removing happens when the state is null or FALSE and the URL does not match.
                    if (!Checks.areEqual(current, removedValue) && !matches) {
                        WebView view = controller.getWebView();
                        if (view != null) {
                            view.removeJavascriptInterface("WebToNativeInterface");
                        }
                        controller.jsInterfaceRemoved = removedValue;
                    }
                }
            }
        }
    }

    /**
     * Returns null when no config was supplied; several methods below dereference the result
     * directly.
     */
    public final AppConfig getConfig() {
        return (AppConfig) configState.getValue();
    }

    /**
     * For a bundled HTML app, the asset index resolves to the site base URL alone, since
     * resolveUrl maps "index.html" to an empty path.
     */
    public final String getStartUrl() {
        if (!Checks.areEqual(getConfig().contentType, "HTML_ZIP")) {
            return getConfig().websiteUrl;
        }
        return resolveUrl("https://appassets.androidplatform.net/index.html");
    }

    public final PageController getPageController() {
        return (PageController) pageControllerLazy.getValue();
    }

    /**
     * Fails through Checks.throwUninitialized when locationManager was never set; if that call
     * returns, throw null raises NullPointerException, so this never returns null.
     */
    public final AppLocationManager getLocationManager() {
        AppLocationManager manager = this.locationManager;
        if (manager == null) {
            Checks.throwUninitialized("locationManager");
            throw null;
        }
        return manager;
    }

    /**
     * Gives "" when there is no web view or it has no URL.
     */
    public final String getCurrentUrl() {
        WebView view = getWebView();
        return resolveUrl(view != null ? view.getUrl() : null);
    }

    public final WebView getWebView() {
        return (WebView) webViewState.getValue();
    }

    /** Maps a local asset URL of a bundled HTML app back to its site URL. */
    public final String resolveUrl(String url) {
        // The config is read before the null test, and URLs that are not bundle assets come back
        // unchanged.
        AppConfig config = getConfig();
        if (url == null) {
            return "";
        }
        // Only asset-host URLs of a bundled HTML app are rewritten, matched case-sensitively on
        // the prefix.
        if (Checks.areEqual(config.contentType, "HTML_ZIP")
                && StringOps.startsWith(url, "https://appassets.androidplatform.net/", false)) {
            String decoded = Uri.decode(StringOps.removePrefix(url, "https://appassets.androidplatform.net/"));
            String path = StringOps.trimStart(decoded, '/');
            UrlRules rules = config.urlRules;
            ZipBundle bundle = config.zipBundle;
            String baseUrl = UrlBuilder.baseUrl(rules, bundle != null ? bundle.rootPath : null);
            if (StringOps.startsWith(path, "", true)) {
                path = path.substring(0);
            }
            // Trace: an asset path "docs%20page/About.HTML" decodes to "docs page/About.HTML" and
            // yields the base plus "docs page/About"; "index.html" or an empty path yields the
            // base alone.
            return baseUrl.concat(path.length() != 0 && !path.equalsIgnoreCase("index.html")
                    ? StringOps.endsWith(path, ".html", true) ? StringOps.dropLast(5, path) : path : "");
        }
        return url;
    }

    /**
     * A null URL, or a missing or empty home URL, gives false.
     */
    public final boolean isHomePage(String url) {
        HomePage homePage = getConfig().homePage;
        String homeUrl;
        if (homePage != null) {
            homeUrl = homePage.url;
        } else {
            homeUrl = null;
        }
        if (url != null && homeUrl != null && homeUrl.length() != 0) {
            // For an asset URL of a bundled app and a home URL starting with "/", the decoded path
            // only has to start with the home path, ignoring case: home "/shop" matches path
            // "shop/cart.html".
            if (StringOps.startsWith(homeUrl, "/", false) && Checks.areEqual(getConfig().contentType, "HTML_ZIP")
                    && StringOps.startsWith(url, "https://appassets.androidplatform.net/", false)) {
                String decoded = Uri.decode(StringOps.removePrefix(url, "https://appassets.androidplatform.net/"));
                return StringOps.startsWith(StringOps.trimStart(decoded, '/'), "".concat(StringOps.removePrefix(homeUrl, "/")), true);
            }
            // Other URLs must equal the home URL, ignoring case.
            return url.equalsIgnoreCase(homeUrl);
        }
        return false;
    }

    /**
     * Re-arms the per-page first-time flags, clears recorded events and cancels scheduled entries
     * 99 and 100 when a timer host exists; closeTopWebView calls it after a web view is popped.
     */
    public final void resetPageState() {
        firstSplashCheck = true;
        firstOfflineCheck = true;
        firstPageLoad = true;
        firstPageStart = true;
        firstPageFinish = true;
        firstProgress = true;
        StateList events = triggeredEvents;
        if (!events.isEmpty()) {
            events.clear();
        }
        TimerHost host = this.timerHost;
        if (host != null) {
            Scheduler scheduler = host.scheduler;
            scheduler.cancel(99);
            scheduler.cancel(100);
        }
    }

    /** Slides the top web view out and brings the previous one back. */
    public final void closeTopWebView() {
        // Does nothing without a container or with fewer than two pooled web views.
        CustomWebViewContainer container = this.webViewContainer;
        if (container != null) {
            ArrayList webViews = container.webViewPool;
            if (webViews.size() > 1) {
                // The last pooled view is the top one; the one before it becomes current.
                WebView removed = (WebView) webViews.remove(Lists.lastIndex(webViews));
                WebView previous = (WebView) Lists.last(webViews);
                // The previous view is detached from any parent first, because addView throws for
                // a child that still has one.
                ViewParent parent = previous.getParent();
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }
                if (group != null) {
                    group.removeView(previous);
                }
                // Adding at index 0 draws the previous view under the top one; it starts one
                // container width to the left, e.g. at -1080 in a container 1080 wide.
                previous.setTranslationX(-(float) container.getWidth());
                container.addView(previous, 0);
                // Both views animate over 300 ms: the top one slides right by the container width
                // and its end action is handed the container and that view, while the previous one
                // slides to 0.
                removed.animate().translationX(container.getWidth()).setDuration(300L)
                        .setInterpolator(new DecelerateInterpolator()).withEndAction(new ChildRemovedAction(container, removed, 0)).start();
                previous.animate().translationX(0.0F).setDuration(300L).setInterpolator(new DecelerateInterpolator())
                        .start();
                // The container's current view and its change callback are updated before page
                // state is reset.
                container.currentWebView = previous;
                WebViewCallback callback = container.onWebViewChangedCallback;
                if (callback != null) {
                    callback.invoke(previous);
                }
                resetPageState();
            }
        }
    }
}
