package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The trace of the composition that contains another one: its frames (ComposeFrameKey, innermost
 * first), appended after the inner composition's own frames.
 */
public final class Planner {
    private final List frames;
    private final boolean more;

    /** A parent trace of frames; more tells whether an outer composition lies beyond them. */
    public Planner(List frames, boolean more) {
        this.frames = frames;
        this.more = more;
    }

    /**
     * A copy of the frames to append after an inner trace whose last frame has group offset
     * childOffset (null for an empty inner trace); the caller gives the first of them that offset.
     */
    public List framesAfter(Integer childOffset) {
        return new ArrayList<>(frames);
    }

    /** Whether an outer composition lies beyond these frames. */
    public boolean hasMore() {
        return more;
    }
}
