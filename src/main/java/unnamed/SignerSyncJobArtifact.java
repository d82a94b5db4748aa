package unnamed;

/**
 * Guard of a phone signer broadcast: invoked before and during the broadcast, it lets the work go
 * on only while the session is still the one that started it (same generation, same wallet, same
 * loaded PSBT), and throws SecurityException otherwise, so nothing is sent for a session the user
 * has left or replaced.
 */
public final class SignerSyncJobArtifact implements Action {
    public final PhoneSignerSession session;
    /** The session's generation when the broadcast was accepted. */
    public final long generation;
    public final String walletId;
    /** The PSBT the session had loaded for signing (base64). */
    public final String unsignedPsbt;

    public SignerSyncJobArtifact(PhoneSignerSession session, long generation, String walletId, String unsignedPsbt) {
        this.session = session;
        this.generation = generation;
        this.walletId = walletId;
        this.unsignedPsbt = unsignedPsbt;
    }

    @Override
    public final Object invoke() {
        SigningUiState state = (SigningUiState) this.session.stateFlow.getValue();
        if (this.session.generation != this.generation
                || !TapsignerHelpers.equalsNullSafe(state.walletId, this.walletId)
                || !TapsignerHelpers.equalsNullSafe(state.unsignedPsbt, this.unsignedPsbt)) {
            throw new SecurityException("The signing session changed; the broadcast was stopped");
        }
        return Unit.INSTANCE;
    }
}
