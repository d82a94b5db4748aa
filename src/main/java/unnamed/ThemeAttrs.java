/*
 * Returns the theme attribute id for the error color from the app's R class.
 */
package unnamed;

import net.tordario.wallet.R;

public abstract class ThemeAttrs {
    public static int getErrorColorAttr() {
        return R.attr.colorError;
    }
}
