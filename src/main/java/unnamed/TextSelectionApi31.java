package unnamed;

import android.view.textclassifier.TextSelection;

/** API 31's part of a selection suggestion request. */
public final class TextSelectionApi31 {
    private TextSelectionApi31() {
    }

    /** Asks for the suggested range's classification along with the suggestion. */
    public static void configure(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
