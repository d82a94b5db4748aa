package unnamed;

import android.view.View;

import net.tordario.wallet.R;

/**
 * Finds the view-model store owner installed on a view or one of its ancestors.
 */
public final class ViewModelStoreOwners {
    private ViewModelStoreOwners() {
    }

    /** The nearest view-model store owner tagged on the view or an ancestor, or null. */
    public static ViewModelStoreOwner find(View view) {
        Object owner = ViewTreeSupport.findTag(view, R.id.view_tree_view_model_store_owner);
        return owner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) owner : null;
    }
}
