package unnamed;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The site's URL rules: the base URL that bundled pages stand for, and the values of the
 * {{ENV.NAME}} placeholders in route patterns.
 */
public final class UrlRules implements EnvProvider {
    public final String baseUrl;
    public final Map env = new LinkedHashMap<>();

    public UrlRules(JSONObject json) {
        baseUrl = AppConfig.text(json, "baseUrl");
        JSONObject values = json.optJSONObject("env");
        if (values != null) {
            for (Iterator names = values.keys(); names.hasNext();) {
                String name = (String) names.next();
                env.put(name, values.optString(name));
            }
        }
    }

    @Override
    public String getEnv(String name) {
        return (String) env.get(name);
    }
}
