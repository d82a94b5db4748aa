/*
 * Keeps a word list and a selected word count in step, and pushes either the space-joined phrase
 * or an empty string to the controller. Variant 0 handles a new word list; variant 1 handles a new
 * count and shortens the stored list to it.
 */
package unnamed;

import java.util.List;

public final class WordListUpdater implements ValueCallback {
    public final int variant;
    public final NfcSessionController $onChange;
    public final MutableIntState $wordSelector;
    public final MutableState2 $wordsState;

    /**
     * The two constructors differ only in argument order, and that order decides the variant.
     */
    public WordListUpdater(NfcSessionController nfcSessionController, MutableState2 mutableState2, MutableIntState wordSelector) {
        this.variant = 0;
        this.$onChange = nfcSessionController;
        this.$wordsState = mutableState2;
        this.$wordSelector = wordSelector;
    }

    public WordListUpdater(NfcSessionController nfcSessionController, MutableIntState wordSelector, MutableState2 mutableState2) {
        this.variant = 1;
        this.$onChange = nfcSessionController;
        this.$wordSelector = wordSelector;
        this.$wordsState = mutableState2;
    }

    @Override
    public final Object invoke(Object words) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        String empty = "";
        MutableState2 mutableState2 = $wordsState;
        MutableIntState wordSelector = $wordSelector;
        NfcSessionController nfcSessionController = $onChange;
        switch (variant) {
            case 0: {
                List wordList = (List) words;
                // getClass makes a null list throw NullPointerException before any state changes.
                wordList.getClass();
                mutableState2.setValue(wordList);
                // Only a complete phrase is passed on; otherwise the value is cleared.
                nfcSessionController.update(wordList.size() == wordSelector.getIntValue()
                        ? CollectionJoiner.joinToString(wordList, " ", null, null, null, 62) : empty);
                return unit;
            }
            default: {
                int count = (Integer) words;
                wordSelector.setIntValue(count);
                // Shortening drops trailing words. For example, 24 stored words with count 12 keep
                // the first 12, which then match the count and are joined; 10 words with count 12
                // stay as they are and send an empty string.
                mutableState2.setValue(CollectionJoiner.take((List) mutableState2.getValue(), count));
                nfcSessionController.update(((List) mutableState2.getValue()).size() == count
                        ? CollectionJoiner.joinToString((List) mutableState2.getValue(), " ", null, null, null, 62) : empty);
                return unit;
            }
        }
    }
}
