package unnamed;

import java.util.regex.MatchResult;

/** One match of a pattern (Kotlin's MatchResult): its group values. */
public final class RegexMatch {
    private final MatchResult result;

    public RegexMatch(MatchResult result) {
        this.result = result;
    }

    /** The whole match, then each group's text ("" for a group that took no part). */
    public GroupValueList getGroupValues() {
        return new GroupValueList(result);
    }
}
