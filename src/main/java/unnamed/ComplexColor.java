package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/**
 * Merged class. Built with no arguments it is the builder of the encrypted preferences' master
 * key: at most one of a key scheme or an explicit KeyGenParameterSpec is set on it, and
 * {@link ReceiveSender#build} makes the key from it. Built with a colour, it is a colour a
 * vector's attribute gives: a plain colour, or a colour state list and its default colour.
 */
public final class ComplexColor {
    /** An explicit android.security.keystore.KeyGenParameterSpec for the master key, or null. */
    public Object keyGenParameterSpec;
    /** The master key scheme, 0 when unset; 1 is AES256_GCM. */
    public int keyScheme;

    /** A master key builder with nothing set yet. */
    public ComplexColor() {
    }

    /** The colour state list, or null for a plain colour. */
    public ColorStateList colorStateList;
    /** The plain colour, or the state list's default colour. */
    public int color;

    public ComplexColor(ColorStateList colorStateList, int color) {
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** The colour state list the resource id names, under the theme; throws where there is none. */
    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) {
        ColorStateList list = resources.getColorStateList(id, theme);
        return new ComplexColor(list, list.getDefaultColor());
    }
}
