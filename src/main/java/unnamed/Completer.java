package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * A merged name. Text role: the layout state of a text field, the value it shows (state.text, a
 * ClipData) and the layout of that text once measured; both are null until set. Future role: the
 * completer of a future (getFuture), completed once through complete.
 */
public final class Completer {
    public final TextState state = new TextState();
    private final CompletableFuture<Object> future = new CompletableFuture<>();
    private LayoutResult layoutResult;

    public Completer() {
    }

    /** The last measured layout, or null before the first measure. */
    public LayoutResult getLayoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(LayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }

    /** The future this completer completes. */
    public CompletableFuture<Object> getFuture() {
        return future;
    }

    /** Completes the future with Unit (a signal without a value); false when it was already done. */
    public boolean complete() {
        return future.complete(Unit.INSTANCE);
    }

    /** Completes the future with value; false when it was already done. */
    public boolean complete(Object value) {
        return future.complete(value);
    }

    /** The text currently shown. */
    public static final class TextState {
        public Object text;
    }
}
