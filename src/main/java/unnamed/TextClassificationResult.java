package unnamed;

import android.view.textclassifier.TextClassification;

/** What a text classifier made of a text's range (a packed CancelResult range). */
public final class TextClassificationResult {
    public final CharSequence text;
    public final long range;
    public final TextClassification classification;

    public TextClassificationResult(CharSequence text, long range, TextClassification classification) {
        this.text = text;
        this.range = range;
        this.classification = classification;
    }
}
