package unnamed;

import java.util.regex.Pattern;

/** A parsed content type: the original value and its parameters as name, value, name, value. */
public final class MimeType {
    public static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final String QUOTED = "\"([^\"]*)\"";
    /** type "/" subtype, groups 1 and 2 */
    public static final Pattern TYPE_SUBTYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    /** ";" then optionally name=value: group 1 the name, group 2 a token value, group 3 a quoted one */
    public static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String value;
    public final String[] params;

    public MimeType(String value, String[] params) {
        this.value = value;
        this.params = params;
    }
}
