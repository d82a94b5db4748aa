package unnamed;

import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A text selection's classification: the locales its text is classified in and the latest
 * classification of a selected range ({@link #classificationResult}, a TextClassificationResult),
 * published under {@link #mutex}.
 */
public final class SelectionHolder {
    public final LocaleList locales;
    public final ReentrantLock mutex = new ReentrantLock();
    public final MutableState classificationResult = new MutableState(null);

    public SelectionHolder(LocaleList locales) {
        this.locales = locales;
    }

    public LocaleList localeList() {
        return this.locales;
    }

    /** Classifies text's range (packed) with the classifier and publishes the result. */
    public void classifyRange(CharSequence text, long range, TextClassifier classifier) {
        TextClassification.Request request = new TextClassification.Request.Builder(text,
                CancelResult.start(range), CancelResult.end(range)).setDefaultLocales(this.locales).build();
        TextClassification classification = classifier.classifyText(request);
        this.mutex.lock();
        try {
            this.classificationResult.setValue(new TextClassificationResult(text, range, classification));
        } finally {
            this.mutex.unlock();
        }
    }
}
