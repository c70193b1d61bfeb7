/*
 * Shows a regex match's groups as a list, with index 0 as the whole match. A group that took no
 * part in the match reads as an empty string rather than null.
 */
package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public final class GroupValues extends AbstractList {
    public final MatchResult match;

    public GroupValues(MatchResult match) {
        this.match = match;
    }

    @Override
    public Object get(int index) {
        String group = match.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
