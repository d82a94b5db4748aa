package unnamed;

import java.util.Collections;
import java.util.Map;

/** Shared alignment-line maps handed to layout results. */
public final class LayoutAlignment {
    /** No alignment lines. */
    @SuppressWarnings("rawtypes")
    public static final Map DEFAULT = Collections.emptyMap();

    private LayoutAlignment() {
    }
}
