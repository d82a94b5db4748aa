package unnamed;

import android.content.Context;
import android.nfc.NfcAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The body of the sweep screen (the scaffold's content: padding, composer, flags), shown as a
 * plain column (DESIGN.md): the step indicator (editing the destination goes to Destination, the
 * fee rate to Fee); the destination address and fee rate of the sweep (the view model's state);
 * the first commit's SATSCARD card (SatscardNfcScreen: its spend code, the unseal's confirmation,
 * Read and Sweep; a tapped card goes to SatsCardSweep.sweepTag); a WIF private key, typed or read
 * from a picked file, and "Sweep WIF key"; a seed phrase and "Sweep seed phrase"; then the errors
 * and the broadcast txid.
 */
public final class SweepContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private static final int KEY_COLUMN = 0x53776565;

    public final MessageSink viewModel;
    public final MutableStateHolder uiState;
    public final BiometricHost biometricHost;
    public final Context context;
    /** The SweepStep shown. */
    public final MutableStateHolder step;
    public final NfcAdapter nfcAdapter;
    /** The spend code being typed (String). */
    public final MutableStateHolder codeText;
    /** The status of the last card exchange (String or null). */
    public final MutableStateHolder status;
    /** Boolean: the unseal of the card's slot is confirmed. */
    public final MutableStateHolder confirm;
    /** The error of the last card exchange (String or null). */
    public final MutableStateHolder error;
    /** Boolean: the screen waits for a card to read. */
    public final MutableStateHolder readPending;
    /** Boolean: the screen waits for a card to unseal and sweep. */
    public final MutableStateHolder sweepPending;
    /** char[]: the spend code handed to the card, or null. */
    public final MutableStateHolder spendCode;
    /** The KeyFormat of the source typed or picked: the seed's words or a WIF private key. */
    public final MutableStateHolder sourceKind;
    /** The error of the seed's words (String or null). */
    public final MutableStateHolder wordsError;
    /** The error of the private key or its file (String or null). */
    public final MutableStateHolder keyError;
    /** The seed's words (a List). */
    public final MutableStateHolder words;
    public final MutableIntState wordCount;
    public final MutableStateHolder expert;
    public final MutableStateHolder overrideCount;
    public final MutableStateHolder balanceLoaded;
    /** The WIF private key typed or read from a picked file (String). */
    public final MutableStateHolder wifKey;
    /** The file picker's requests (a WIF key file). */
    public final BackupRepository files;
    public final String walletId;
    public final MutableStateHolder popup;

    public SweepContent(MessageSink viewModel, MutableStateHolder uiState, BiometricHost biometricHost, Context context,
            MutableStateHolder step, NfcAdapter nfcAdapter, MutableStateHolder codeText, MutableStateHolder status,
            MutableStateHolder confirm, MutableStateHolder error, MutableStateHolder readPending,
            MutableStateHolder sweepPending, MutableStateHolder spendCode, MutableStateHolder sourceKind,
            MutableStateHolder wordsError, MutableStateHolder keyError, MutableStateHolder words,
            MutableIntState wordCount, MutableStateHolder expert, MutableStateHolder overrideCount,
            MutableStateHolder balanceLoaded, MutableStateHolder wifKey, BackupRepository files, String walletId,
            MutableStateHolder popup) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.biometricHost = biometricHost;
        this.context = context;
        this.step = step;
        this.nfcAdapter = nfcAdapter;
        this.codeText = codeText;
        this.status = status;
        this.confirm = confirm;
        this.error = error;
        this.readPending = readPending;
        this.sweepPending = sweepPending;
        this.spendCode = spendCode;
        this.sourceKind = sourceKind;
        this.wordsError = wordsError;
        this.keyError = keyError;
        this.words = words;
        this.wordCount = wordCount;
        this.expert = expert;
        this.overrideCount = overrideCount;
        this.balanceLoaded = balanceLoaded;
        this.wifKey = wifKey;
        this.files = files;
        this.walletId = walletId;
        this.popup = popup;
    }

    @Override
    public Object invoke(Object padding, Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        UiState state = (UiState) uiState.getValue();
        ComposableUtils.BoxNode column = ComposableUtils.startElement(composer, KEY_COLUMN,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        column.modifier = ModifierFactory.padding(Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), 16.0F);
        column.refresh();

        SatsCardSweep.StepIndicator((SweepStep) step.getValue(), composer, 0);
        text(state.walletName.isEmpty() ? "Sweep a SATSCARD slot, a private key or a seed phrase into this wallet"
                : "Sweep a SATSCARD slot, a private key or a seed phrase into wallet " + state.walletName, composer);

        field(state.destinationAddress, value -> { update(0x2, (String) value, null); step.setValue(SweepStep.Destination); return UnitValue.INSTANCE; }, "Destination address", !isBusy(state), composer);
        field(state.feeRate, value -> { update(0x100, null, (String) value); step.setValue(SweepStep.Fee); return UnitValue.INSTANCE; }, "Fee rate (sat/vB)", !isBusy(state), composer);
        // The SATSCARD: the first commit's card (its spend code, the unseal's confirmation, Read and
        // Sweep, Cancel while a card is awaited, the status and error of the card exchange).
        CoroutineLaunch.card(Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), null,
                NetworkKindMapper.cardColors(DirectionResolver.colors(composer).surfaceVariant, composer, 24576), null, null,
                ComposableUtils.composableLambda(-1114517410, new SatscardNfcScreen(nfcAdapter, codeText, status, confirm,
                        uiState, biometricHost, context, viewModel, error, readPending, sweepPending, spendCode), composer),
                composer, 196614, 26);

        // A WIF private key, typed or read from a file picked (ImportWifFileTask), swept through
        // the import action's key path (ImportWalletAction, the key's wallet synced and swept).
        String key = (String) wifKey.getValue();
        field(key, value -> { wifKey.setValue(value); sourceKind.setValue(KeyFormat.WifPrivateKey); keyError.setValue(null); return UnitValue.INSTANCE; },
                "WIF private key", !isBusy(state), composer);
        button("Choose WIF file", !isBusy(state), new StateRunner(files, walletId, keyError, 21), composer);
        boolean keyReady = key != null && !key.trim().isEmpty() && !state.destinationAddress.trim().isEmpty()
                && !state.feeRate.trim().isEmpty();
        button("Sweep WIF key", keyReady && !isBusy(state), sweep(KeyFormat.WifPrivateKey, false, keyReady), composer);
        if (keyError.getValue() != null) {
            text((String) keyError.getValue(), composer);
        }
        // A seed phrase of 12 or 24 words, swept through the import action's seed path
        // (SeedConnectWorker: the seed's wallet at the state's script type and account).
        List<String> seed = (List<String>) words.getValue();
        field(String.join(" ", seed), value -> { words.setValue(Arrays.asList(((String) value).split(" ", -1))); wordsError.setValue(null); return UnitValue.INSTANCE; },
                "Seed phrase", !isBusy(state), composer);
        int count = (int) seed.stream().filter(word -> !word.isEmpty()).count();
        boolean seedReady = (count == 12 || count == 24) && !state.destinationAddress.trim().isEmpty() && !state.feeRate.trim().isEmpty();
        button("Sweep seed phrase", seedReady && !isBusy(state), sweep(KeyFormat.SeedPhrase, seedReady, false), composer);
        if (wordsError.getValue() != null) {
            text((String) wordsError.getValue(), composer);
        }
        if (state.isSweeping || state.isLoadingBalance) {
            text("Sweeping...", composer);
        }
        if (state.error != null) {
            text(state.error, composer);
        }
        if (state.broadcastTxid != null) {
            text("Broadcast: " + state.broadcastTxid, composer);
        }
        ComposableUtils.endElement(composer);
        return UnitValue.INSTANCE;
    }

    /**
     * The import action's sweep of the source of kind (the seed's words without blanks), after the
     * biometric prompt while biometrics for sending are on (a dismissal sweeps nothing).
     */
    private Action sweep(KeyFormat kind, boolean seedReady, boolean keyReady) {
        return () -> {
            sourceKind.setValue(kind);
            words.setValue(((List<String>) words.getValue()).stream().filter(word -> !word.isEmpty()).collect(Collectors.toList()));
            Action signAction = new ImportWalletAction(seedReady, keyReady, viewModel, sourceKind, wordsError, keyError, words,
                    expert, overrideCount, wifKey);
            if (!((UiState) uiState.getValue()).biometricForSendEnabled) {
                signAction.invoke();
            } else if (biometricHost != null && BiometricAuth.canAuthenticate(context)) {
                BiometricAuth.authenticate(biometricHost, "Authenticate sweep", "Verify your identity before signing the sweep",
                        signAction, new MessageSinkCallback(viewModel, 1), new IntTag(25), false);
            } else {
                viewModel.showError("Configure a strong biometric or device credential in Android settings, then retry.");
            }
            return UnitValue.INSTANCE;
        };
    }

    private boolean isBusy(UiState state) {
        return state.isSweeping || state.isLoadingBalance || state.isBroadcasting || Boolean.TRUE.equals(readPending.getValue())
                || Boolean.TRUE.equals(sweepPending.getValue());
    }

    /** Writes the destination (bit 0x2) or the fee rate (bit 0x100) into the view model's state. */
    private void update(int bit, String destination, String feeRate) {
        MutableStateFlow flow = viewModel.uiState;
        while (true) {
            Object current = flow.getValue();
            UiState next = UiState.copy((UiState) current, null, destination, null, false, 0L, 0L, null, null, feeRate,
                    false, false, null, null, null, null, false, false, false, false, false, false, null, 0, null,
                    0xFFFFFF & ~bit);
            if (flow.compareAndSet(current, next)) {
                return;
            }
        }
    }

    private static void text(String value, Composer composer) {
        TextComposables.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    private static void field(String value, ActionFunction2<Object, Object> onChange, String label, boolean enabled, Composer composer) {
        DirectionResolver.outlinedTextField(value, onChange, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), enabled,
                false, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    text(label, (Composer) c);
                    return UnitValue.INSTANCE;
                }, null, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    private static void button(String label, boolean enabled, Action onClick, Composer composer) {
        ComposableUtils.button(onClick, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), enabled, null, null, null, null,
                null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
                    text(label, (Composer) c);
                    return UnitValue.INSTANCE;
                }, composer, 0, 0);
    }
}
