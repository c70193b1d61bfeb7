package unnamed;

import java.util.Locale;

public final class Localizer {

    /** The app ships no translations, so every message is shown as written. */
    public static String localize(String message, Locale locale) {
        return message;
    }
}
