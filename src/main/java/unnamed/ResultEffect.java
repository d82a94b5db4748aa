package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * Launched effect of the hw_psbt screen, keyed on the session id and the signing result: once the
 * device's signed PSBT has been combined (the state's signed), an open session whose request is
 * this screen's completes with it, so the screen that asked for the session gets it back.
 */
public final class ResultEffect implements Function2 {
    public final boolean matchesRequest;
    public final SignRequest request;
    public final SessionStore session;
    public final String psbt;
    public final Context context;
    public final PsbtSigningViewModel model;
    public final String walletId;
    public final HolderState sessionState;
    public final HolderState uiState;
    public final Continuation<?> completion;

    public ResultEffect(boolean matchesRequest, SignRequest request, SessionStore session, String psbt, Context context,
            PsbtSigningViewModel model, String walletId, HolderState sessionState, HolderState uiState,
            Continuation<?> completion) {
        this.matchesRequest = matchesRequest;
        this.request = request;
        this.session = session;
        this.psbt = psbt;
        this.context = context;
        this.model = model;
        this.walletId = walletId;
        this.sessionState = sessionState;
        this.uiState = uiState;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SessionState current = (SessionState) sessionState.getValue();
        UiState8 state = (UiState8) uiState.getValue();
        if (current == null || current.completed || !matchesRequest || state.signedPsbtBase64 == null) {
            return Unit.INSTANCE;
        }
        session.complete(current.id, state.signedPsbtBase64);
        return Unit.INSTANCE;
    }
}
