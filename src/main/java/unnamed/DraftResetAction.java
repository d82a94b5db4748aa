package unnamed;

/**
 * Dismisses a prepared transaction, chosen by kind. Kind 0 (transaction details): forgets the
 * pending replacement and its draft and hides the replacement sheet.
 */
public final class DraftResetAction implements Action {
    public final MutableState pending;
    public final MutableState draft;
    public final MutableState sheetVisible;
    public final int kind;

    public DraftResetAction(Object pending, Object draft, Object sheetVisible, int kind) {
        this.pending = (MutableState) pending;
        this.draft = (MutableState) draft;
        this.sheetVisible = (MutableState) sheetVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("DraftResetAction kind " + kind);
        }
        pending.setValue(null);
        draft.setValue(null);
        sheetVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
