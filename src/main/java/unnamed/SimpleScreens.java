package unnamed;

/**
 * The open-source licenses screen (the first commit's list) and the phone signing screen.
 */
public final class SimpleScreens {
    private SimpleScreens() {
    }

    /**
     * The open-source licenses (route settings/licenses): title and Back, then the first commit's
     * list of libraries and their licences (OnboardingScreenLambda 7, a content of the inner
     * padding).
     */
    public static void Screen(Action onBack, Composer composer, int changed) {
        ScreenFrame.begin("Open-source licenses", onBack, null, composer);
        new OnboardingScreenLambda(7).invoke(new PaddingSpec(0.0F), composer, Integer.valueOf(0));
        ScreenFrame.end(composer);
    }

    /**
     * Signing on this phone (route phone_psbt/{walletId}), on the phone signer session
     * (PhoneSignerSession): Load PSBT takes the PSBT handed on for this wallet's signing (the send
     * screen's Export PSBT), or a copy of it that another signer has signed, pasted in its place
     * (PhoneSignerSession.redeem, which verifies it); Sign with this phone signs it with the
     * wallet's phone signer; the signed PSBT is shown (to hand on), and once it has every
     * signature Broadcast sends it (TaskDispatcher 7, SignerSyncJob).
     */
    public static void WalletScreen(String walletId, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        PhoneSignerSession session = (PhoneSignerSession) (viewModel != null ? viewModel : ViewModelDefaults.obtain(PhoneSignerSession.class, composer));
        Object pasted = composer.rememberedValue();
        if (pasted == EmptyMarker.INSTANCE) {
            pasted = SnapshotStates.mutableStateOf("");
            composer.updateRememberedValue(pasted);
            // The session outlives the route: a visit starts a new one, with nothing loaded or signed.
            session.fail(null);
        }
        HolderState uiState = UtilHelpers.collectState(session.stateFlow, composer);
        SigningUiState state = (SigningUiState) uiState.getValue();
        MutableState given = (MutableState) pasted;
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ScreenFrame.begin("Sign on this phone", onBack, null, composer);
        if (state.unsignedPsbt == null) {
            composer.startReplaceGroup(KEY_LOAD);
            ScreenFrame.text("The PSBT handed on for signing is loaded, or a copy of it that another signer has signed.", composer);
            ScreenFrame.field((String) given.getValue(), text -> {
                given.setValue(text);
                return Unit.INSTANCE;
            }, "Signed PSBT (optional)", composer);
            ScreenFrame.button("Load PSBT", () -> {
                String text = ((String) given.getValue()).trim();
                if (session.redeem(walletId, text.isEmpty() ? null : text, null) == null && session.stateFlow.getValue().error == null) {
                    session.setError("No PSBT of this wallet is waiting to be signed");
                }
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY_LOADED);
            ScreenFrame.text(state.verificationPending ? "Checking the PSBT…" : "PSBT loaded for signing.", composer);
            if (state.highFee && !state.highFeeAcknowledged) {
                ScreenFrame.text("This fee is unusually high.", composer);
                ScreenFrame.button("Accept the high fee", () -> {
                    PhoneSignCallKt.acknowledgeHighFee(session);
                    return Unit.INSTANCE;
                }, composer);
            }
            String signed = state.signedPsbt;
            if (signed == null) {
                ScreenFrame.button(state.isSigning ? "Signing…" : "Sign with this phone",
                        new AuthSigningTask(session, walletId, context instanceof BiometricHost ? (BiometricHost) context : null, context, uiState), composer);
            } else {
                boolean complete = PhoneSignCallKt.isCompletePsbt(signed);
                ScreenFrame.text(complete ? "Signed on this phone: the PSBT is complete." : "Signed on this phone: more signatures are needed.", composer);
                ScreenFrame.field(signed, text -> Unit.INSTANCE, "Signed PSBT", composer);
                if (complete && state.signed == null) {
                    ScreenFrame.button(state.isBroadcasting ? "Broadcasting…" : "Broadcast", new TaskDispatcher(7, session, walletId), composer);
                }
            }
            if (state.signed != null) {
                ScreenFrame.text("Broadcast: " + state.signed, composer);
            }
            composer.endReplaceGroup();
        }
        if (state.error != null) {
            composer.startReplaceGroup(KEY_ERROR);
            ScreenFrame.text(state.error, composer);
            composer.endReplaceGroup();
        }
        ScreenFrame.end(composer);
    }

    private static final int KEY_LOAD = 0x4c6f6164;
    private static final int KEY_LOADED = 0x4c646564;
    private static final int KEY_ERROR = 0x4572726f;
}
