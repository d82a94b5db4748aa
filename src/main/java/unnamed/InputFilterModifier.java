package unnamed;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A semantics element: its block sets accessibility properties (description, test tag, role...)
 * on a Sink. On the plain view the description becomes the content description and the test tag
 * the view's tag.
 */
public final class InputFilterModifier implements Modifier {
    /** Sets the properties; called with a Sink. */
    public final ActionFunction2 block;
    /** Whether the node merges its children's properties into its own. */
    public final boolean mergeDescendants;

    public InputFilterModifier(ActionFunction2 block, boolean mergeDescendants) {
        this.block = block;
        this.mergeDescendants = mergeDescendants;
    }

    /** The properties the block sets, by key, in the order it sets them. */
    public Map<PropertyKey, Object> properties() {
        LinkedHashMap<PropertyKey, Object> properties = new LinkedHashMap<>();
        Sink sink = properties::put;
        block.invoke(sink);
        return properties;
    }

    /** Shows the description and the test tag on the view. */
    public void applyTo(View view) {
        Map<PropertyKey, Object> properties = properties();
        Object description = properties.get(StyleKeys.contentDescription);
        if (description instanceof List) {
            view.setContentDescription(CollectionJoiner.joinToString((List) description, ", ", null, null, null, 62));
        } else if (description != null) {
            view.setContentDescription(description.toString());
        }
        Object tag = properties.get(BoolKeys.testTag);
        if (tag != null) {
            view.setTag(tag);
        }
    }
}
