/*
 * Holds thirty values and ties each one to its parameter by name. On invoke it passes them to
 * ButtonRow.pageItem, together with the composer from the first argument and flags derived from
 * the stored mask. Nothing is recomputed from the captured values, so every invoke repeats an
 * identical call, and only the composer comes from the call site.
 */
package unnamed;

/**
 * Captures every argument of one pageItem call so invoke can repeat it with a new composer.
 */
public final class ParameterizedScreenFunction implements Function2 {
    /**
     * Fields are declared in a third order, starting with the text values; neither the constructor
     * nor the pageItem call follows it, so pair fields by name, never by position.
     */
    public final String titleText;
    public final String subtitleText;
    public final String buttonText;
    public final boolean showProgress;
    public final ActionFunction2 onSelect;
    public final Function2 contentSlot;
    public final Action iconContent;
    public final Action leadingContent;
    public final Action trailingContent;
    public final Action overlayContent;
    public final boolean showDivider;
    public final boolean isLoading;
    public final boolean isDismissable;
    public final Action onDismissRequest;
    public final PageItem theme;
    public final ActionFunction2 onStateChange;
    public final ActionFunction2 onDismiss;
    public final Action onValueChange;
    public final Action onConfirm;
    public final Action onCancel;
    public final Action onRetry;
    public final ActionFunction2 onBack;
    public final Action onSuccess;
    public final Action onError;
    public final boolean isEnabled;
    public final Action headerContent;
    public final Action bodyContent;
    public final Action footerContent;
    /**
     * Goes first in both the constructor and the pageItem call, ahead of theme.
     */
    public final int key;
    /**
     * Stored as given; invoke sets its lowest bit before passing it through updateChangedFlags,
     * and the result becomes the last pageItem argument.
     */
    public final int changed;

    /**
     * Parameter order matches the pageItem argument order, not the field order. Many arguments
     * share the Callback or boolean type, so a swapped pair still compiles. Keep the constructor,
     * the fields and the call in step when adding a parameter.
     */
    public ParameterizedScreenFunction(int key, PageItem theme, ActionFunction2 onStateChange,
            ActionFunction2 onDismiss, Action onValueChange, Action onConfirm, Action onCancel,
            Action onRetry, ActionFunction2 onBack, boolean isEnabled, Action onSuccess, Action onError,
            Action headerContent, Action bodyContent, Action footerContent,
            String titleText, String subtitleText, String buttonText, boolean showProgress,
            ActionFunction2 onSelect, Function2 contentSlot, Action iconContent,
            Action leadingContent, Action trailingContent, Action overlayContent,
            boolean showDivider, boolean isLoading, boolean isDismissable,
            Action onDismissRequest, int changed) {
        // The assignments run in constructor parameter order, so a missed or doubled parameter
        // stands out against the signature above.
        this.key = key;
        this.theme = theme;
        this.onStateChange = onStateChange;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.isEnabled = isEnabled;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonText = buttonText;
        this.showProgress = showProgress;
        this.onSelect = onSelect;
        this.contentSlot = contentSlot;
        this.iconContent = iconContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.showDivider = showDivider;
        this.isLoading = isLoading;
        this.isDismissable = isDismissable;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
        // The composer and the derived flags follow onDismissRequest, the last of the twenty-nine
        // captured values passed through.
        ButtonRow.pageItem(this.key, this.theme, this.onStateChange, this.onDismiss, this.onValueChange, this.onConfirm, this.onCancel, this.onRetry, this.onBack, this.isEnabled, this.onSuccess, this.onError, this.headerContent, this.bodyContent, this.footerContent, this.titleText, this.subtitleText, this.buttonText, this.showProgress, this.onSelect, this.contentSlot, this.iconContent, this.leadingContent, this.trailingContent, this.overlayContent, this.showDivider, this.isLoading, this.isDismissable, this.onDismissRequest, composer, flags);
        return Unit.INSTANCE;
    }
}
