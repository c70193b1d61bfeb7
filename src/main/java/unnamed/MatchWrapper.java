package unnamed;

import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/** One match of a pattern in its input. */
public final class MatchWrapper {
    public final MatchResult match;
    public final String input;

    public MatchWrapper(Matcher matcher, String input) {
        this.match = matcher.toMatchResult();
        this.input = input;
    }

    /** The whole match at 0, then each group; a group that took no part is "". */
    public List groupValues() {
        return new GroupValues(match);
    }
}
