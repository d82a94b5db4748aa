package unnamed;

import android.util.Range;

/**
 * Merges the session settings of several use cases into one (CameraX's validating builder): the
 * template is the one they agree on, and the frame-rate range spans every range asked for. Two
 * different templates make the result unresolved.
 */
public final class RangeBuilder {
    private int template = -1;
    private Range<Integer> frameRate = SelectionSnapshot.FRAME_RATE_UNSPECIFIED;
    private boolean resolved = true;

    /** Adds one use case's settings. */
    public void add(SelectionSnapshot config) {
        SelectionSnapshot.Settings settings = config.settings;
        if (settings.index != -1) {
            if (template == -1) {
                template = settings.index;
            } else if (template != settings.index) {
                resolved = false;
            }
        }
        Range<Integer> range = settings.range();
        if (!range.equals(SelectionSnapshot.FRAME_RATE_UNSPECIFIED)) {
            frameRate = frameRate.equals(SelectionSnapshot.FRAME_RATE_UNSPECIFIED) ? range : frameRate.extend(range);
        }
    }

    /** Whether the added settings agree (no two different templates). */
    public boolean isResolved() {
        return resolved;
    }

    /** The merged settings. */
    public SelectionSnapshot build() {
        return new SelectionSnapshot(template, frameRate);
    }
}
