package unnamed;

/** When the page gets the WebToNativeInterface bridge: enabled, and the route pattern its URL must match. */
public final class JsInterfaceConfig {
    public final Boolean enabled;
    public final String urlPattern;

    public JsInterfaceConfig(Boolean enabled, String urlPattern) {
        this.enabled = enabled;
        this.urlPattern = urlPattern;
    }
}
