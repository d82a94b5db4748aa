/*
 * Builds a padded, vertically scrolling column. It starts with a card, then for each entry in
 * wordIndices shows a heading, a flow row of choices and, when the answer is flagged wrong, an
 * error line. After the list come a check button, a card shown while errors are flagged and the
 * quiz is not complete, and an outlined next button. Expected words are read from words at each
 * quizzed index, while answers are looked up by the word's position in the quiz. hasErrors is
 * shared state that is read here and also passed to the choice content and the check action.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// Content of the word check step: one choice card per quizzed word, then the check and next buttons.
public final class WordQuizScreen implements TriFunction {
    /**
     * Holds indexes into words; their order sets each word's position, which is also the key used
     * in answers.
     */
    public final List wordIndices;

    public final boolean isComplete;

    public final Action onDone;

    public final boolean isEnabled;

    public final Action onNext;

    public final List words;

    /**
     * Maps a quiz position, not a word index, to the chosen answer; a missing entry counts as
     * unanswered.
     */
    public final AnswerMap answers;

    /**
     * Holds a Boolean that turns on the wrong-answer markers; it is shared with the choice content
     * and the check action.
     */
    public final MutableState2 hasErrors;

    public final List choices;

    public WordQuizScreen(List wordIndices, boolean isComplete, Action onDone, boolean isEnabled, Action onNext, List words, AnswerMap answers, MutableState2 hasErrors, List choices) {
        this.wordIndices = wordIndices;
        this.isComplete = isComplete;
        this.onDone = onDone;
        this.isEnabled = isEnabled;
        this.onNext = onNext;
        this.words = words;
        this.answers = answers;
        this.hasErrors = hasErrors;
        this.choices = choices;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        PaddingSpec boxscoperef = (PaddingSpec)obj;
        Composer composer = (Composer)obj1;
        int i = (Integer)obj2;
        boxscoperef.getClass();
        // When the caller has not supplied change bits for the padding argument, they are computed
        // here: 4 means it changed and 2 means it is the same.
        if ((i & 6) == 0) {
            i |= (composer.changed(boxscoperef) ? 4 : 2);
        }
        // When the composer declines to execute, the group is skipped and nothing is emitted.
        if (!composer.shouldExecute(i & 1, (i & 19) != 18)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        Modifier modifier = ColorUtils.verticalScroll(ModifierFactory.padding(ModifierFactory.withPadding(Modifiers.FILL_MAX_SIZE, boxscoperef), 16.0F), ColorUtils.rememberScrollState(composer), true);
        ImagePainter columnpolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        ComposeContext composecontext = composer.currentCompositionLocalMap();
        Modifier modifier1 = ModifierFactory.materialize(composer, modifier);
        ComposeAccessors.INSTANCE.getClass();
        NodeFactory ckey = NodeSetters.constructor;
        // A new layout node is created on first insertion and reused afterwards, and then its
        // policy, locals, key hash and modifier are set.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ckey);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnpolicy);
        NodeUpdater.set(NodeSetters.setLocals, composer, composecontext);
        NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
        NodeUpdater.apply(composer, NodeSetters.reconcile);
        NodeUpdater.set(NodeSetters.setModifier, composer, modifier1);
        ColorRef colorref = NetworkKindMapper.cardColors(ColorUtils.fromArgb(4293128957L), composer, 0x6006);
        CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, colorref, null, null, BlendModes.iconKey, composer, 196614, 26);
        HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 20.0F));
        composer.startReplaceGroup(-1140752063);
        Iterator iterator = wordIndices.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            int wordIndex = ((Number)iterator.next()).intValue();
            int nextPosition = position + 1;
            // position counts up from 0, so it can only go negative by int overflow, which is
            // rejected here.
            if (position < 0) {
                AnimationDefaults.throwIndexOverflow();
                throw null;
            }
            String expected = (String)words.get(wordIndex);
            AnswerMap answermap = answers;
            String answer = (String)answermap.get(position);
            // An answer is flagged only when errors are shown, an answer exists and it differs
            // from the expected word. For example, with hasErrors true, expected "apple" and
            // answer "pear", it is wrong; with no answer it never is.
            boolean wrong = (Boolean) hasErrors.getValue() && answer != null && !answer.equals(expected);
            // The heading uses wordIndex + 1, so word index 2 is labelled with 3.
            TextComposables.Text(HashUtils.withPrefix(wordIndex + 1, "Word #"), null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography)composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium, composer, 1572864, 0, 131006);
            HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 8.0F));
            DeviceChecks.flowRow(null, Arrangements.spacedBy(8.0F), Arrangements.spacedBy(8.0F), null, 0, 0, ButtonRow.composableLambda(723373087, new WordChoiceContent(choices, position, answer, expected, wrong, answermap, hasErrors), composer), composer, 1573296, 57);
            // Both branches open and close a replace group with different keys, so the composer
            // can tell the error-line and no-error shapes apart.
            if (wrong) {
                composer.startReplaceGroup(-269791529);
                long errorColor = ((AppColors)composer.consume(ColorSchemeKt.LocalAppColors)).error;
                TextStyle textstyle = ((AppTypography)composer.consume(ThemeKey.TYPOGRAPHY)).labelMedium;
                TextComposables.Text("Incorrect — try again", ModifierFactory.paddingDefault(ComposeDefaults.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textstyle, composer, 54, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-269511320);
                composer.end(false);
            }
            HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 16.0F));
            position = nextPosition;
        }
        LayoutBlocks.column(composer, false, ComposeDefaults.INSTANCE, 8.0F, composer);
        boolean complete = isComplete;
        boolean changedComplete = composer.changedBoolean(complete);
        Action doneAction = onDone;
        boolean invalid = changedComplete | composer.changed(doneAction);
        // The ToggleTask is rebuilt only on first composition or when isComplete or onDone
        // changes; otherwise the remembered instance is reused.
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == EmptyMarker.INSTANCE) {
            remembered = new ToggleTask(complete, doneAction, hasErrors);
            composer.updateRememberedValue(remembered);
        }
        ButtonRow.button((Action)remembered, Modifiers.FILL_MAX_WIDTH, isEnabled, null, null, null, null, null, BlendModes.checkKey, composer, 805306416, 504);
        // The extra card appears only while errors are flagged and the quiz is not complete.
        if ((Boolean) hasErrors.getValue() && !complete) {
            StringUtils.applyOffsetAndBind(composer, -1000441514, ComposeDefaults.INSTANCE, 8.0F, composer);
            CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, NetworkKindMapper.cardColors(((AppColors)composer.consume(ColorSchemeKt.LocalAppColors)).primary, composer, 0x6000), null, null, BlendModes.trailingKey, composer, 196614, 26);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-999770736);
            composer.end(false);
        }
        HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 8.0F));
        ButtonRow.outlinedButton(onNext, Modifiers.FILL_MAX_WIDTH, false, null, null, null, null, BlendModes.footerKey, composer, 805306416, 508);
        // Closes the node that was started before the column's contents.
        composer.end(true);
        return UnitValue.INSTANCE;
    }
}
