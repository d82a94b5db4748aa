package unnamed;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** Italic text in a styled string (the text measurer leaves room for its slant). */
public final class ItalicSpan extends StyleSpan {
    public ItalicSpan() {
        super(Typeface.ITALIC);
    }
}
