/*
 * Contract a signer menu relies on: it tests menu items for visibility, enablement and
 * selectability, marks selection, refreshes, reports whether any signers exist and shows details.
 */
package unnamed;

import android.content.Context;

public interface SignerPicker {
    boolean isSignerSelectable(MenuItemData menuItemData);

    void setSignerListener(MenuPresenterCallback menuPresenterCallback);

    void setSignerSelected(MenuBuilder menuBuilder, boolean z);

    boolean isSignerVisible(MenuItemData menuItemData);

    void refreshSigners();

    void showSignerDetails(Context context, MenuBuilder menuBuilder);

    boolean isSignerEnabled(NestedMenu signerEntry);

    boolean hasSigners();
}
