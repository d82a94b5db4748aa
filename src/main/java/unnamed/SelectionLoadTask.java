package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The look-up of the selected text started when a selection gesture ends (index 20): with the
 * text, the selected range and the selectable's id found by the caller, it publishes the selected
 * part of the text as the manager's selectionResult, or the failure's message as its errorState.
 */
public final class SelectionLoadTask extends SuspendLambda implements Function2 {
    public final SelectionManager manager;
    /** Holds the selectable's whole text (a CharSequence). */
    public final MutableHolder textRef;
    /** Holds the selected range (a PackedRange). */
    public final MutableHolder rangeRef;
    /** Holds the selectable's id. */
    public final LongBox idRef;
    public final int index;
    private int label;

    public SelectionLoadTask(SelectionManager manager, MutableHolder textRef, MutableHolder rangeRef, LongBox idRef, Continuation completion, int index) {
        super(2, completion);
        this.manager = manager;
        this.textRef = textRef;
        this.rangeRef = rangeRef;
        this.idRef = idRef;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SelectionLoadTask(manager, textRef, rangeRef, idRef, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SelectionLoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        label = 1;
        try {
            CharSequence text = (CharSequence) textRef.value;
            PackedRange range = (PackedRange) rangeRef.value;
            int start = Math.max(0, range.getMin());
            int end = Math.min(text.length(), range.getMax());
            // The result is only published while the selectable still has a sub-selection.
            if (manager.counter.selectionMap().get(idRef.value) != null && start < end) {
                manager.selectionResult.setValue(text.subSequence(start, end).toString());
                manager.errorState.setValue(null);
            }
        } catch (RuntimeException e) {
            manager.errorState.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
        }
        return Unit.INSTANCE;
    }
}
