package unnamed;

import java.util.Map;

/**
 * A measure pass's result in the form ReplacementConfig has: its alignment lines are its entries,
 * and it places its children itself (apply), in the scope its holder has then: the one the layout
 * places it with.
 */
public interface ReplacementInfo extends MeasureResult {
    Map getEntries();

    void apply();

    /** The block the result was made with beside its placement (onEdit). */
    ActionFunction2 getOnEdit();

    @Override
    default Map getAlignmentLines() {
        return getEntries();
    }
}
