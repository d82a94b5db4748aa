package unnamed;

import android.view.View;

import net.tordario.wallet.R;

/**
 * Finds the saved-state owner installed on a view or one of its ancestors.
 */
public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    /** The nearest saved-state owner tagged on the view or an ancestor, or null. */
    public static Object find(View view) {
        return ViewTreeSupport.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
