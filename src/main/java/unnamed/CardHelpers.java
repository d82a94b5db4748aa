package unnamed;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The seed phrase input of the import form. */
public final class CardHelpers {
    private static final int KEY_ROW = 0x53656564;

    private CardHelpers() {
    }

    /**
     * The words of a seed phrase: the word count's choice (12 or 24: onWordCount gets it), one
     * "Seed phrase" field the words are typed or pasted into, separated by spaces (onWordsChange
     * gets the list of words typed so far), and the BIP-39 words that complete the word being
     * typed (a tap puts it in). A typed word that is not a BIP-39 word is named below the field.
     * modifier and label are not shown.
     */
    public static void seedWordInputs(List words, int wordCount, ValueCallback onWordsChange, ValueCallback onWordCount,
            Object modifier, Object label, Composer composer, int changed, int defaults) {
        EmptyMarker empty = EmptyMarker.INSTANCE;
        Object rememberedText = composer.rememberedValue();
        if (rememberedText == empty) {
            rememberedText = AppLogger.stateOf(String.join(" ", words));
            composer.updateRememberedValue(rememberedText);
        }
        MutableState textState = (MutableState) rememberedText;
        // Words set from outside (cleared, or cut to a new count) replace what was typed.
        if (!wordsOf((String) textState.getValue()).equals(words)) {
            textState.setValue(String.join(" ", words));
        }
        String text = (String) textState.getValue();

        ComposableUtils.BoxNode row = ComposableUtils.startElement(composer, KEY_ROW,
                () -> new ComposableUtils.BoxNode(LinearLayout.HORIZONTAL));
        row.refresh();
        for (int count : new int[] {12, 24}) {
            ButtonRow.outlinedButton(() -> onWordCount.invoke(count), null, count != wordCount, null, null, null,
                    ScreenFrame.label(count + " words"), composer, 0, 0);
        }
        ComposableUtils.endElement(composer);

        ValueCallback onText = value -> {
            textState.setValue(value);
            onWordsChange.invoke(wordsOf((String) value));
            return Unit.INSTANCE;
        };
        DirectionResolver.outlinedTextField(text, onText, Modifiers.FILL_MAX_WIDTH, true, false, null,
                new ComposeLabelContent(14), null, null, null, null, false, null, null, null, false, 4, 0, null, null,
                composer, 0, 0, 0);

        List<String> typed = wordsOf(text);
        StringBuilder unknown = new StringBuilder();
        for (int i = 0; i < typed.size(); i++) {
            boolean complete = i < typed.size() - 1 || text.endsWith(" ");
            if (complete && !Bip39Words.ENGLISH.contains(typed.get(i))) {
                unknown.append(unknown.length() == 0 ? "" : ", ").append('\u201c').append(typed.get(i)).append('\u201d');
            }
        }
        String last = typed.isEmpty() || text.endsWith(" ") ? "" : typed.get(typed.size() - 1);
        List<String> suggestions = Bip39Words.ENGLISH.contains(last) ? new ArrayList<>() : Bip39Words.suggestions(last, 4);
        composer.startReplaceGroup(suggestions.isEmpty() ? KEY_ROW + 1 : KEY_ROW + 2);
        if (!suggestions.isEmpty()) {
            ComposableUtils.BoxNode suggestionRow = ComposableUtils.startElement(composer, KEY_ROW + 3,
                    () -> new ComposableUtils.BoxNode(LinearLayout.HORIZONTAL));
            suggestionRow.refresh();
            for (String word : suggestions) {
                composer.startMovableGroup(KEY_ROW + 4, word);
                ButtonRow.textButton(() -> onText.invoke(text.substring(0, text.length() - last.length()) + word + " "), null, true,
                        null, null, null, ScreenFrame.label(word), composer, 0, 0);
                composer.endMovableGroup();
            }
            ComposableUtils.endElement(composer);
        }
        composer.endReplaceGroup();
        String status = typed.size() + " of " + wordCount + " words"
                + (unknown.length() > 0 ? "; not BIP-39 words: " + unknown : "");
        boolean wrong = unknown.length() > 0;
        TextComposables.Text(status, null, wrong ? DirectionResolver.colors(composer).error : 0L, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, wrong ? 262138 : 262142);
    }

    /** The words of text, lower-cased, split at white space. */
    static List<String> wordsOf(String text) {
        String trimmed = text.trim().toLowerCase(java.util.Locale.ROOT);
        return trimmed.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(trimmed.split("\\s+")));
    }
}
