package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/** Regex search helpers. */
public final class RegexMatching {
    private RegexMatching() {
    }

    /**
     * The first match of {@code matcher} in {@code input} at or after {@code from}, or null when
     * there is none.
     */
    public static MatchResult findNext(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return matcher.toMatchResult();
    }
}
