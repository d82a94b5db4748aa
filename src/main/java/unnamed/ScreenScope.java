package unnamed;

/** A shown screen or dialog that can be dismissed: dismiss() runs onDismiss. */
public final class ScreenScope {
    public final Action onDismiss;

    public ScreenScope(Action onDismiss) {
        this.onDismiss = onDismiss;
    }

    public void dismiss() {
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
