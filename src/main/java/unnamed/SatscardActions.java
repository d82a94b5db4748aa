package unnamed;

import android.content.Context;

/**
 * The SATSCARD card's buttons on the sweep screen (a flow row's content: scope, composer, flags):
 * "Read SATSCARD" waits for a card to read its slot; "Sweep SATSCARD", once the unseal is
 * confirmed, checks the spend code and waits for the card to unseal its slot and sweep it
 * (TapsignerSignAction, the SATSCARD variant). The read and sweep flags are what the screen's
 * card reading waits on (SatsCardSweep.sweepTag).
 */
public final class SatscardActions implements TriFunction {
    private static final int KEY_READ = 0x52656164;
    private static final int KEY_SWEEP = 0x53776570;

    public final MutableState2 uiState;
    public final BiometricHost activity;
    public final Context context;
    public final MessageSink viewModel;
    public final MutableState2 errorState;
    public final MutableState2 statusState;
    public final MutableState2 readPending;
    public final MutableState2 sweepPending;
    public final MutableState2 codeState;
    public final MutableState2 spendCode;
    public final MutableState2 confirmState;

    public SatscardActions(MutableState2 uiState, BiometricHost activity, Context context, MessageSink viewModel,
            MutableState2 errorState, MutableState2 statusState, MutableState2 readPending, MutableState2 sweepPending,
            MutableState2 codeState, MutableState2 spendCode, MutableState2 confirmState) {
        this.uiState = uiState;
        this.activity = activity;
        this.context = context;
        this.viewModel = viewModel;
        this.errorState = errorState;
        this.statusState = statusState;
        this.readPending = readPending;
        this.sweepPending = sweepPending;
        this.codeState = codeState;
        this.spendCode = spendCode;
        this.confirmState = confirmState;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        boolean waiting = Boolean.TRUE.equals(readPending.getValue()) || Boolean.TRUE.equals(sweepPending.getValue());
        composer.startReplaceGroup(KEY_READ);
        Object read = ScreenFrame.remember(composer, (Action) () -> {
            errorState.setValue(null);
            statusState.setValue("Hold the SATSCARD against the phone to read it.");
            readPending.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
        ComposableUtils.button((Action) read, null, !waiting, null, null, null, null, null, ScreenFrame.label("Read SATSCARD"),
                composer, 0, 0);
        composer.endReplaceGroup();
        composer.startReplaceGroup(KEY_SWEEP);
        Action sweep = new TapsignerSignAction(activity, context, viewModel, (MutableStateHolder) codeState,
                (MutableStateHolder) errorState, (MutableStateHolder) statusState, (MutableStateHolder) spendCode,
                (MutableStateHolder) sweepPending, (MutableStateHolder) uiState);
        ComposableUtils.button(sweep, null, !waiting && Boolean.TRUE.equals(confirmState.getValue()), null, null, null, null,
                null, ScreenFrame.label("Sweep SATSCARD"), composer, 0, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
