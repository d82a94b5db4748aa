/*
 * Wraps an already loaded Typeface as a state value; loaded is always true and getValue returns
 * the typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceHolder implements LongStateValue {
    public final Object typeface;
    public final boolean loaded;

    public TypefaceHolder(Typeface typeface) {
        this.typeface = typeface;
        this.loaded = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
