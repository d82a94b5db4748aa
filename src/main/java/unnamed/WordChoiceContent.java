package unnamed;

import java.util.List;

/**
 * The choices of one word quiz question (WordQuizScreen), a button each: a tap records the word as
 * the answer at position and clears the flagged errors until the next check. The answered word is
 * marked with a check, or a cross when a check found it wrong.
 */
public final class WordChoiceContent implements TriFunction {
    public final List choices;
    public final int position;
    public final String answer;
    public final String expected;
    public final boolean wrong;
    public final AnswerMap answers;
    public final MutableState2 hasErrors;

    public WordChoiceContent(List choices, int position, String answer, String expected, boolean wrong, AnswerMap answers,
            MutableState2 hasErrors) {
        this.choices = choices;
        this.position = position;
        this.answer = answer;
        this.expected = expected;
        this.wrong = wrong;
        this.answers = answers;
        this.hasErrors = hasErrors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        for (Object choice : (List) choices.get(position)) {
            String word = (String) choice;
            String label = word.equals(answer) ? (wrong ? "\u2717 " : "\u2713 ") + word : word;
            ButtonRow.outlinedButton(() -> {
                answers.put(position, word);
                hasErrors.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, true, null, null, null, ScreenFrame.label(label), c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
