package unnamed;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.graphics.Color;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds wallet display state in a flow updated by compare-and-set, exposed read-only through
 * state.
 */
public final class ExtendedKeyViewModel
        extends CloseableViewModel {
    public final MutableStateFlow<WalletState> stateFlow;
    public final StateFlow state;
    public final Context context;
    public final WalletRepository store;
    public final TransactionLabelDao keyRepository;
    public final SessionHolder settings;

    public ExtendedKeyViewModel(WalletRepository store,
                                TransactionLabelDao keyRepository,
                                SessionHolder settings,
                                Context context) {
        super();
        this.store = store;
        this.keyRepository = keyRepository;
        this.settings = settings;
        this.context = context;
        // The initial state uses empty strings with "mainnet" and "zpub" defaults, in
        // WalletState's constructor order.
        this.stateFlow = StateFlowKt.MutableStateFlow(new WalletState("", "", false, false, false,
                "mainnet", 0, "", "", "zpub", null, null, null, null, "", EmptyList.INSTANCE,
                null, null, false, null, false, "", "", "",
                null, false, false, false, null));
        this.state = AsStateFlow.readOnly(stateFlow);
    }

    /**
     * Extracts an 8-byte fingerprint for display.
     * If [key] decodes as hex, those bytes are used directly.
     * Otherwise, hashes the string with SHA-256 and uses the first 8 bytes.
     * Returns an empty string on any failure.
     */
    public static String fingerprint(String key) {
        try {
            byte[] bytes = ArrowIconCache.tryDecodeHex(key);
            if (bytes != null) {
                // Hex input is shown from its own first 8 bytes; any other string from the first 8
                // bytes of its SHA-256 digest.
                return CollectionJoiner.joinToString(
                        ArrayUtils.firstBytes(8, bytes),
                        ":", null, null, new Transform(24), 30);
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] encoded = key.getBytes(Charsets.UTF_8);
            byte[] hash = digest.digest(encoded);
            return CollectionJoiner.joinToString(
                    ArrayUtils.firstBytes(8, hash),
                    ":", null, null, new Transform(25), 30);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Parses colon-separated hex bytes and maps each byte to a color whose hue follows the byte value.
     * Entries that are not valid hex are skipped; an empty input gives an empty list.
     */
    public static List parseHexColors(String colonHex) {
        if (StringUtils.isEmpty(colonHex)) {
            return EmptyList.INSTANCE;
        }
        // Pieces are split on ':', and a piece that does not parse as hex is dropped rather than
        // failing the whole list.
        Iterable hexBytes = StringUtils.split(colonHex, new String[]{":"});
        ArrayList bytes = new ArrayList();
        for (Object element : hexBytes) {
            Integer value = null;
            try {
                int radix = 16;
                ButtonRow.checkRadix(radix);
                value = Integer.parseInt((String) element, radix);
            } catch (Exception e) {
                // ignored
            }
            if (value != null) {
                bytes.add(value);
            }
        }
        ArrayList colors = new ArrayList(
                CollectionUtilsKt.collectionSizeOrDefault(bytes, 10));
        for (Object item : bytes) {
            // The byte value is scaled onto the hue circle; e.g. "80" gives 128 * 360 / 256 = 180
            // degrees.
            float hue = ((Number) item).intValue() * 360.0F / 256.0F;
            // Saturation and value are fixed at 0.7, so only the hue differs between bytes.
            colors.add(Color.HSVToColor(new float[]{hue, 0.7f, 0.7f}));
        }
        return colors;
    }

    /** Shows deviceType (a DeviceType's name) as the wallet's external signer (WalletState.deviceType, field 12). */
    public final void setDeviceType(String deviceType) {
        WalletState current;
        do {
            current = this.stateFlow.getValue();
        } while (!this.stateFlow.compareAndSet(current, WalletState.copy(current, null, null, false, false, false, null,
                0, null, null, null, null, null, deviceType, null, null, null, null, null, false, null, false, null, null, null, null,
                false, false, false, null, ~(1 << 12))));
    }

    /**
     * Reads the current state, builds a copy and retries until compareAndSet wins, so a concurrent
     * update is never overwritten.
     */
    public final void clearError() {
        MutableStateFlow flow;
        Object current;
        WalletState newState;
        do {
            flow = this.stateFlow;
            current = flow.getValue();
            WalletState state = (WalletState) current;
            newState = WalletState.copy(state, null, null, false, false, false, null,
                    0, null, null, null, null, null, null, null, null,
                    null, null, null, false, null, false, null, null,
                    null, null, false, false, false, null, 402653183);
        } while (!flow.compareAndSet(current, newState));
    }

    /**
     * The file is saved first, then the export is recorded in state, then a save task is launched
     * in this view model's scope.
     */
    public final void markExported(String filename, String derivationPath) {
        // The derivation path is passed before the file name here, the reverse of this method's
        // parameter order.
        BlendModes.saveFile(this.context, derivationPath, filename);
        MutableStateFlow flow;
        Object current;
        WalletState newState;
        do {
            flow = this.stateFlow;
            current = flow.getValue();
            newState = WalletState.copy((WalletState) current, null, null, false, false, false,
                    null, 0, null, null, null, null, null, null, null,
                    null, null, null, null, false, null, false, null, null,
                    null, null, true, false, false, null, 503316479);
        } while (!flow.compareAndSet(current, newState));
        CoroutineLauncher.launch(
                ModifierFactory.scopeOf(this),
                null, null,
                new SaveTask(this, null, 9), 3);
    }

    /**
     * The state already holds the new hex value before KeyUpdateTask is launched with that same
     * value.
     */
    public final void setKey(String chainCodeHex) {
        MutableStateFlow flow;
        Object current;
        WalletState newState;
        do {
            flow = this.stateFlow;
            current = flow.getValue();
            newState = WalletState.copy((WalletState) current, chainCodeHex, null, false, false, false,
                    null, 0, null, null, null, null, null, null, null,
                    null, null, null, null, true, null, false, null, null,
                    null, null, false, false, false, null, 536608766);
        } while (!flow.compareAndSet(current, newState));
        CoroutineLauncher.launch(
                ModifierFactory.scopeOf(this),
                null, null,
                new KeyUpdateTask(this, chainCodeHex, null), 3);
    }

    /** Renames the wallet shown to name: its stored row, then the state (WalletStateUpdater 0). */
    public final void rename(String name) {
        CoroutineLauncher.launch(ModifierFactory.scopeOf(this), null, null,
                new WalletStateUpdater(this, this.stateFlow.getValue().walletId, name, null, 0), 3);
    }

    /** What the last labels import or export did ("Imported 2 labels"), or null. */
    public final MutableStateFlow<String> labelsMessage = StateFlowKt.MutableStateFlow(null);

    /**
     * Seed imports that finished: the name of each wallet that got its seed phrase, for the
     * screens that leave the add-seed flow once it is done. Nothing is replayed to a late collector.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow importFinished =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** Signals that a seed phrase was added to walletName (after the success state is shown). */
    public final void finishImport(String walletName) {
        importFinished.tryEmit(walletName);
    }
}
