package unnamed;

import java.util.List;

/** A trace of composition groups (ComposeFrameKey, innermost first) and whether more follows. */
public final class PlanResult {
    public final List frames;
    public final boolean hasMore;

    public PlanResult(List frames, boolean hasMore) {
        this.frames = frames;
        this.hasMore = hasMore;
    }
}
