package unnamed;

import java.util.Map;

/** What a measure pass gives: the size taken, its alignment lines, and how to place the children. */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    /** Alignment line to position (an AlignmentKey to an Integer); empty when none. */
    Map getAlignmentLines();

    /** Places the children measured for this result, in scope. */
    void placeChildren(PlacementScope scope);
}
