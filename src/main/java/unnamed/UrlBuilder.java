package unnamed;

public final class UrlBuilder {

    /**
     * The site URL that bundled pages stand for, ending in '/': the rules' base URL (the local
     * asset host when none is set), then the bundle's root path.
     */
    public static String baseUrl(UrlRules rules, String rootPath) {
        String base = rules != null && rules.baseUrl != null ? rules.baseUrl : "https://appassets.androidplatform.net/";
        base = StringOps.trimEnd(base, '/') + "/";
        String root = rootPath == null ? "" : StringOps.trim(rootPath, '/');
        return root.isEmpty() ? base : base + root + "/";
    }
}
