package unnamed;

import java.util.List;

/**
 * The body of the recovery-phrase quiz: for each question, the position asked for and its
 * choices (a click records the choice as that question's answer; the chosen one is marked), a
 * notice once a check found wrong answers, then Verify (enabled when every question is answered:
 * runs onComplete when all answers are right, else shows the notice) and Back.
 */
public final class ExclusionListBuilder implements TriFunction {
    private static final int KEY_BODY = 0x5175697a;
    private static final int KEY_QUESTION = 0x51756951;

    private final List questionIndices;
    private final boolean allCorrect;
    private final Action onComplete;
    private final boolean allAnswered;
    private final Action onBack;
    private final List words;
    private final AnswerMap answers;
    private final HolderState finished;
    private final List questionOptions;

    public ExclusionListBuilder(List questionIndices, boolean allCorrect, Action onComplete, boolean allAnswered,
            Action onBack, List words, AnswerMap answers, HolderState finished, List questionOptions) {
        this.questionIndices = questionIndices;
        this.allCorrect = allCorrect;
        this.onComplete = onComplete;
        this.allAnswered = allAnswered;
        this.onBack = onBack;
        this.words = words;
        this.answers = answers;
        this.finished = finished;
        this.questionOptions = questionOptions;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposableUtils.BoxNode column = ComposableUtils.startElement(c, KEY_BODY,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        column.modifier = Modifiers.padding(ComposeDefaults.INSTANCE, 16.0F);
        column.refresh();
        text("Select the correct word for each position of your recovery phrase.", c);
        for (int question = 0; question < questionIndices.size(); question++) {
            c.startReplaceGroup(KEY_QUESTION);
            int position = ((Number) questionIndices.get(question)).intValue();
            text("Word #" + (position + 1), c);
            Object answer = answers.get(question);
            for (Object option : (List) questionOptions.get(question)) {
                final int answered = question;
                String word = (String) option;
                String label = word.equals(answer) ? "\u2713 " + word : word;
                ComposableUtils.outlinedButton(() -> {
                    answers.put(answered, word);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, null, (TriFunction) (scope, nc, flags) -> text(label, (Composer) nc),
                        c, 0, 0);
            }
            c.endReplaceGroup();
        }
        if ((Boolean) finished.getValue() && !allCorrect) {
            text("Some words are not right. Check them and try again.", c);
        }
        ComposableUtils.button(() -> {
            if (allCorrect) {
                onComplete.invoke();
            } else {
                finished.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }, null, allAnswered, null, null, null, null, null,
                (TriFunction) (scope, nc, flags) -> text("Verify", (Composer) nc), c, 0, 0);
        ComposableUtils.textButton(onBack, null, true, null, null, null,
                (TriFunction) (scope, nc, flags) -> text("Back", (Composer) nc), c, 0, 0);
        ComposableUtils.endElement(c);
        return Unit.INSTANCE;
    }

    private static Object text(String text, Composer composer) {
        TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131070);
        return Unit.INSTANCE;
    }
}
