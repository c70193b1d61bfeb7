/*
 * Parses config.json into settings objects. The constructor reads each top-level key. It builds a
 * nested holder only when that key holds a JSON object, and otherwise leaves the field null.
 * fromAssets opens the asset, decodes it as UTF-8 and passes the parsed JSONObject to the
 * constructor. The text and flag helpers turn both a missing key and a JSON null into Java null,
 * so callers must check every field for null before use.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings, read from the JSON asset config.json: one field per setting, named as in the
 * JSON. A setting that is absent is null.
 */
public final class AppConfig {
    public final String websiteUrl;
    /** "HTML_ZIP" when the pages are bundled in the assets under html/. */
    public final String contentType;
    public final Boolean immersiveMode;
    public final Boolean customBarColors;
    public final String statusBarColor;
    public final String navigationBarColor;
    public final Boolean fullScreen;
    public final Boolean pullToRefreshEnabled;
    public final Boolean offlineEnabled;
    public final String offlineScreen;
    public final BackPrompt backPrompt;
    public final HomePage homePage;
    public final ZipBundle zipBundle;
    public final UrlRules urlRules;
    public final JsInterfaceConfig jsInterfaceConfig;
    public final FeatureSettings featureSettings;
    public final List customRequestHeaders;

    public AppConfig(JSONObject json) throws JSONException {
        websiteUrl = text(json, "websiteUrl");
        contentType = text(json, "contentType");
        immersiveMode = flag(json, "immersiveMode");
        customBarColors = flag(json, "customBarColors");
        statusBarColor = text(json, "statusBarColor");
        navigationBarColor = text(json, "navigationBarColor");
        fullScreen = flag(json, "fullScreen");
        pullToRefreshEnabled = flag(json, "pullToRefreshEnabled");
        offlineEnabled = flag(json, "offlineEnabled");
        offlineScreen = text(json, "offlineScreen");
        // optJSONObject gives null for a missing key and for a value that is not an object, such
        // as a string, so either case leaves backPrompt null.
        JSONObject prompt = json.optJSONObject("backPrompt");
        backPrompt = prompt == null ? null : new BackPrompt(text(prompt, "mode"), text(prompt, "message"));
        JSONObject home = json.optJSONObject("homePage");
        homePage = home == null ? null : new HomePage(text(home, "url"));
        JSONObject bundle = json.optJSONObject("zipBundle");
        zipBundle = bundle == null ? null : new ZipBundle(text(bundle, "rootPath"));
        JSONObject rules = json.optJSONObject("urlRules");
        urlRules = rules == null ? null : new UrlRules(rules);
        JSONObject bridge = json.optJSONObject("jsInterfaceConfig");
        jsInterfaceConfig = bridge == null ? null : new JsInterfaceConfig(flag(bridge, "enabled"), text(bridge, "urlPattern"));
        JSONObject feature = json.optJSONObject("featureSettings");
        // featureSettings exists whenever its key holds an object, even an empty one. For example,
        // {"featureSettings":{}} gives a FeatureSettings whose option is null.
        JSONObject option = feature == null ? null : feature.optJSONObject("option");
        featureSettings = feature == null ? null : new FeatureSettings(option == null ? null : new FeatureOption(flag(option, "enabled")));
        JSONArray headers = json.optJSONArray("customRequestHeaders");
        // A missing or non-array value gives null rather than an empty list, while [] gives an
        // empty list.
        if (headers == null) {
            customRequestHeaders = null;
        } else {
            customRequestHeaders = new ArrayList<>();
            for (int index = 0; index < headers.length(); index++) {
                // getJSONObject throws JSONException when an element is not an object, which fails
                // the whole config.
                JSONObject header = headers.getJSONObject(index);
                customRequestHeaders.add(new HeaderEntry(text(header, "key"), text(header, "value")));
            }
        }
    }

    /** Reads assets/config.json. */
    public static AppConfig fromAssets(Context context) throws IOException, JSONException {
        // try-with-resources closes the asset stream even when reading or parsing throws.
        try (InputStream stream = context.getAssets().open("config.json")) {
            // The whole file is read into memory before parsing, and malformed JSON throws
            // JSONException to the caller.
            return new AppConfig(new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    static String text(JSONObject json, String name) {
        // Any value that is present is turned into text by optString, so a number 5 becomes "5".
        return json.isNull(name) ? null : json.optString(name);
    }

    static Boolean flag(JSONObject json, String name) {
        // optBoolean accepts booleans and the strings "true" or "false" in any case. Any other
        // value that is present gives false, not null.
        return json.isNull(name) ? null : Boolean.valueOf(json.optBoolean(name));
    }
}
