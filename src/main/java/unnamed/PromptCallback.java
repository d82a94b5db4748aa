package unnamed;

/**
 * What the phone signer's authentication prompt does with its pending signature, chosen by kind:
 * 0 (authenticated) the session goes on and signs it; 1 (prompt dismissed) the session drops it,
 * so that Sign can be asked again.
 */
public final class PromptCallback implements Action {
    private final PhoneSignerSession session;
    private final PendingSignature pending;
    private final int kind;

    public PromptCallback(PhoneSignerSession session, PendingSignature pending, int kind) {
        this.session = session;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            session.finishTask(pending);
        } else {
            session.resetTask(pending);
        }
        return Unit.INSTANCE;
    }
}
