/*
 * Builds the body of the labeled text field's scaffold, from top to bottom: the label content, an
 * outlined field bound to labelState, an error line while validState is false, the optional text,
 * two value rows with Edit buttons, an optional Show/Hide formats toggle, and the trailing
 * content. The caller owns all the states. This code only reads them or writes them from taps and
 * edits. Edit taps set an input state and its visibility flag, and no dialog is drawn here.
 */
package unnamed;

import android.content.Context;
import java.util.List;

/**
 * The content of the labeled text field's scaffold (scope, composer, flags): the label composable,
 * a field editing the label (an empty label is flagged invalid), the text, the two values each
 * with an "Edit" button that opens its editor dialog (only with a label input), the formats list
 * behind a toggle when showFormats is set, then the trailing content.
 */
public final class FormLambda implements TriFunction {
    public final LabelInput labelInput;
    public final Function2 trailingContent;
    public final Context context;
    public final String text;
    public final boolean singleLine;
    public final boolean enabled;
    public final Function2 firstEditor;
    public final boolean showFormats;
    public final Action onToggle;
    public final Function2 secondEditor;
    public final List formats;
    public final Function2 labelContent;
    public final String firstValue;
    public final String secondValue;
    public final Action onTextChange;
    public final MutableState labelState;
    public final MutableState validState;
    public final MutableState expanded;
    public final MutableState firstInput;
    public final MutableState firstDialogVisible;
    public final MutableState secondInput;
    public final MutableState secondDialogVisible;

    public FormLambda(LabelInput labelInput, Function2 trailingContent, Context context, String text,
            boolean singleLine, boolean enabled, Function2 firstEditor, boolean showFormats, Action onToggle,
            Function2 secondEditor, List formats, Function2 labelContent, String firstValue, String secondValue,
            Action onTextChange, MutableState labelState, MutableState validState, MutableState expanded,
            MutableState firstInput, MutableState firstDialogVisible, MutableState secondInput,
            MutableState secondDialogVisible) {
        this.labelInput = labelInput;
        this.trailingContent = trailingContent;
        this.context = context;
        this.text = text;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.firstEditor = firstEditor;
        this.showFormats = showFormats;
        this.onToggle = onToggle;
        this.secondEditor = secondEditor;
        this.formats = formats;
        this.labelContent = labelContent;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.onTextChange = onTextChange;
        this.labelState = labelState;
        this.validState = validState;
        this.expanded = expanded;
        this.firstInput = firstInput;
        this.firstDialogVisible = firstDialogVisible;
        this.secondInput = secondInput;
        this.secondDialogVisible = secondDialogVisible;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // A flags value of 16 gives false as the second argument and 17 gives true. When
        // shouldExecute declines, the group is skipped and nothing below is emitted.
        if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposableUtils.invoke(labelContent, composer);
        MutableState label = labelState;
        MutableState valid = validState;
        // Each edit stores the new text and derives validity again from it. A blank or
        // whitespace-only label such as "  " therefore puts the field into its error state and
        // shows the message below.
        DirectionResolver.outlinedTextField((String) label.getValue(), newText -> {
            label.setValue(newText);
            valid.setValue(Boolean.valueOf(!StringUtils.isBlank((String) newText)));
            return Unit.INSTANCE;
        }, Modifiers.FILL_MAX_WIDTH, enabled, false, null, null, null, null, null, null,
                !((Boolean) valid.getValue()), null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        // The message depends only on validState, so whatever state the caller starts it in is
        // shown before any typing.
        if (!((Boolean) valid.getValue())) {
            DialogSingletons.text("Label must not be empty", composer);
        }
        // A null text adds no row, and singleLine changes that Text argument from 0 to 1.
        if (text != null) {
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, singleLine ? 1 : 0, 0,
                    null, composer, 0, 0, 262142);
        }
        // The two rows share the enabled and labelInput gating but keep their own input and
        // visibility states, so each opens its own editor.
        valueRow(firstValue, firstInput, firstDialogVisible, composer);
        valueRow(secondValue, secondInput, secondDialogVisible, composer);
        if (showFormats) {
            MutableState open = expanded;
            // The button label reads expanded, so it switches text when toggled. Expanded is
            // flipped before onToggle runs, so onToggle sees the new state.
            DialogSingletons.textButton(((Boolean) open.getValue()) ? "Hide formats" : "Show formats", () -> {
                open.setValue(Boolean.valueOf(!((Boolean) open.getValue())));
                onToggle.invoke();
                return Unit.INSTANCE;
            }, enabled, composer);
            // A null formats list shows nothing even when expanded. Each entry is shown through
            // String.valueOf, so a null entry prints "null".
            if ((Boolean) open.getValue() && formats != null) {
                for (Object format : formats) {
                    DialogSingletons.text(String.valueOf(format), composer);
                }
            }
        }
        ComposableUtils.invoke(trailingContent, composer);
        return Unit.INSTANCE;
    }

    // A value with its "Edit" button: the editor dialog opens with the value as its starting text.
    private void valueRow(String value, MutableState input, MutableState visible, Composer composer) {
        // A null value shows as empty text and seeds the editor with empty text as well.
        DialogSingletons.text(value == null ? "" : value, composer);
        // Edit is enabled only when the form is enabled and labelInput is non-null. A tap copies
        // the value into input before making the dialog visible, so the editor starts from the
        // shown value rather than from an earlier edit.
        DialogSingletons.textButton("Edit", () -> {
            input.setValue(value == null ? "" : value);
            visible.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, enabled && labelInput != null, composer);
    }
}
