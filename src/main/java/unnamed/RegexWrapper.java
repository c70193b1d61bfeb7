package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A compiled pattern whose replaceAll takes each match's replacement from a function. */
public final class RegexWrapper {
    public final Pattern pattern;

    public RegexWrapper(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** The transform gets a MatchWrapper and returns the text put in place of the match. */
    public String replaceAll(String input, UnaryFunction transform) {
        Matcher matcher = pattern.matcher(input);
        StringBuilder result = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            result.append(input, last, matcher.start()).append(transform.invoke(new MatchWrapper(matcher, input)));
            last = matcher.end();
        }
        return result.append(input, last, input.length()).toString();
    }
}
