package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.MatchResult;

/** A pattern match over a path: the whole match, then each group's text ("" for a group that did not take part). */
public final class SegmentedPath {
    private final List<String> segments;

    public SegmentedPath(MatchResult match) {
        List<String> values = new ArrayList<>(match.groupCount() + 1);
        for (int i = 0; i <= match.groupCount(); i++) {
            String group = match.group(i);
            values.add(group != null ? group : "");
        }
        this.segments = Collections.unmodifiableList(values);
    }

    /** Index 0 is the whole match, index n the n-th group. */
    public List<String> segments() {
        return segments;
    }
}
