package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Launched effect of the hw_psbt screen, keyed on the session's id and completion, the match and
 * the request built from it: an open session's request for this wallet and device brings its
 * payload to the screen, a PSBT to show for an export, the device's signed PSBT to combine for
 * an import. Nothing happens without such a request.
 */
public final class SessionSyncEffect implements Function2 {
    public final SessionStore session;
    public final PsbtSigningViewModel model;
    public final boolean matchesRequest;
    public final SignRequest request;
    public final Object sessionState;
    public final Continuation<?> completion;
    public final int kind;

    public SessionSyncEffect(SessionStore session, PsbtSigningViewModel model, boolean matchesRequest, SignRequest request,
            Object sessionState, Continuation<?> completion, int kind) {
        this.session = session;
        this.model = model;
        this.matchesRequest = matchesRequest;
        this.request = request;
        this.sessionState = sessionState;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!matchesRequest || request == null || request.payload == null || request.kind == null) {
            return Unit.INSTANCE;
        }
        if (request.kind == RequestKind.HARDWARE_EXPORT) {
            model.show(request.walletId, request.payload);
        } else {
            model.importSigned(request.walletId, request.payload);
        }
        return Unit.INSTANCE;
    }
}
