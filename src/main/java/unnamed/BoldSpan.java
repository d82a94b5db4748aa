package unnamed;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** Bold text in a styled string (the text measurer leaves room for its wider glyphs). */
public final class BoldSpan extends StyleSpan {
    public BoldSpan() {
        super(Typeface.BOLD);
    }
}
