/*
 * ReplacementInfo holding a width, a height, an entries map, an edit callback and an apply
 * callback, all fixed at construction. The target they act on is not fixed: it lives in the shared
 * ReplacementHolder. apply runs applyAction on whatever target the holder has at that moment.
 * placeChildren stores the given scope as that target and then applies.
 */
package unnamed;

import java.util.Map;

public final class ReplacementConfig implements ReplacementInfo {
    public final int width;
    public final int height;
    public final Map entries;
    public final ActionFunction2 onEdit;
    public final ActionFunction2 applyAction;
    public final ReplacementHolder holder;

    public ReplacementConfig(int i, int i2, Map map, ActionFunction2 function2, ActionFunction2 function22, ReplacementHolder replacementHolder) {
        this.width = i;
        this.height = i2;
        this.entries = map;
        this.onEdit = function2;
        this.applyAction = function22;
        this.holder = replacementHolder;
    }

    @Override
    public final Map getEntries() {
        return this.entries;
    }

    @Override
    public final void apply() {
        // The target is read at call time, so apply uses the latest value any writer of this
        // holder stored, not one captured at construction.
        ReplacementTarget replacementTarget = this.holder.target;
        this.applyAction.invoke(replacementTarget);
    }

    /** Places the children in scope: the holder's target from now on. */
    @Override
    public final void placeChildren(PlacementScope scope) {
        // The target must be stored before apply runs, or applyAction would receive the previous
        // target.
        this.holder.target = scope;
        apply();
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final ActionFunction2 getOnEdit() {
        return this.onEdit;
    }
}
