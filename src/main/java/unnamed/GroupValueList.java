package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/** The group values of a match: index 0 the whole match, then each group ("" when it took no part). */
public final class GroupValueList extends AbstractList<String> {
    private final MatchResult result;

    public GroupValueList(MatchResult result) {
        this.result = result;
    }

    @Override
    public String get(int index) {
        String value = result.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return result.groupCount() + 1;
    }
}
