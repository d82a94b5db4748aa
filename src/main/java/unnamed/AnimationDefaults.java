package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * List helpers: read-only lists over given elements, index ranges, list builders, the overflow
 * failures of indexed and counting loops, small shared boxes (an int cell, a set-once flag, a
 * mutable box), and the composition effects (launched and disposable effects, remembered scopes).
 */
public abstract class AnimationDefaults {
    /**
     * A fixed-size list over the given elements, in order (the array itself is wrapped, not
     * copied). No elements give the empty list.
     */
    @SafeVarargs
    public static final <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** An immutable list holding just the element. */
    public static final List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** An immutable set holding just the element. */
    public static final Set singleton(Object element) {
        return Collections.singleton(element);
    }

    /** Thrown by an indexed loop whose int index wrapped past Integer.MAX_VALUE. */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Thrown by a counting loop whose int count wrapped past Integer.MAX_VALUE. */
    public static final void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** The valid indices of the collection: 0 up to size - 1 (Kotlin's indices). */
    public static final ForwardIntRange indices(java.util.Collection<?> collection) {
        return new ForwardIntRange(0, collection.size() - 1, 1);
    }

    /** A new shared int cell holding initial (an atomic int). */
    public static final IntCell intCell(int initial) {
        return new IntCell(initial);
    }

    /** A new set-once flag holding initial (an atomic boolean). */
    public static final AtomicFlag newFlag(boolean initial) {
        return new AtomicFlag(initial);
    }

    /** A new, empty list to fill and then freeze with {@link #build} (Kotlin's buildList). */
    public static final IntListBuilder newListBuilder() {
        return new IntListBuilder();
    }

    /** Freezes the filled list and gives it back, read-only. */
    public static final IntListBuilder build(IntListBuilder builder) {
        return builder.build();
    }

    /** A new mutable box holding initial. */
    public static final MutableHolder mutableOf(Object initial) {
        MutableHolder holder = new MutableHolder();
        holder.value = initial;
        return holder;
    }

    // ---- effects: work tied to a point of composition ---------------------------------------

    /**
     * Launches block (a suspend function of the CoroutineScope) on the main thread once this point
     * of composition is reached, after the pass. When key1 or key2 changes the running block is
     * cancelled and started again; when the point leaves composition it is cancelled.
     */
    public static final void launchEffect(Object key1, Object key2, Function2 block, Composer composer) {
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == EmptyMarker.INSTANCE) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
    }

    /** launchEffect with a single key. */
    public static final void launchedEffect(Function2 block, Composer composer, Object key) {
        boolean invalid = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == EmptyMarker.INSTANCE) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
    }

    /**
     * Runs effect on the main thread after the pass that first reaches this point, and again
     * whenever key changes. The effect is called with the effect scope (ActivityHost) and returns a kotlinx DisposableHandle
     * (or null): its dispose() runs when the key changes or the point leaves composition.
     */
    public static final void disposableEffect(Object key, ActionFunction2 effect, Composer composer) {
        boolean invalid = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == EmptyMarker.INSTANCE) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    /**
     * A coroutine scope on the main thread for work started from event handlers of this point of
     * composition. The caller remembers it; its job is cancelled when it leaves composition.
     */
    public static final CoroutineScope rememberScope(Composer composer) {
        return new CompositionScope();
    }

    private static Handler mainHandler;

    private static Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static CancellationException leftComposition() {
        return new CancellationException("The coroutine scope left the composition");
    }

    /** A coroutine launched when remembered and cancelled when forgotten. */
    private static final class LaunchedEffect implements Composer.Forgettable {
        private final Job job;

        LaunchedEffect(Function2 block) {
            CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MainDispatchers.main.dispatcher);
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void forgotten() {
            job.cancel(leftComposition());
        }
    }

    /** An effect run after the pass; its handle is disposed when forgotten. */
    private static final class DisposableEffect implements Composer.Forgettable, Runnable {
        private final ActionFunction2 effect;
        private Object handle;
        private boolean started;
        private boolean forgotten;

        DisposableEffect(ActionFunction2 effect) {
            this.effect = effect;
            mainHandler().post(this);
        }

        @Override
        public void run() {
            if (forgotten || started) {
                return;
            }
            started = true;
            handle = effect.invoke(ActivityHost.INSTANCE);
        }

        @Override
        public void forgotten() {
            if (forgotten) {
                return;
            }
            forgotten = true;
            if (started && handle instanceof DisposableHandle) {
                ((DisposableHandle) handle).dispose();
            }
        }
    }

    /** A main-thread scope whose job is cancelled when the scope leaves composition. */
    private static final class CompositionScope implements CoroutineScope, Composer.Forgettable {
        private final CoroutineContext context = MainDispatchers.main.dispatcher.plus(JobKt.Job((Job) null));

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void forgotten() {
            JobKt.cancel(context, leftComposition());
        }
    }

    /** A column's arrangement from the top (Arrangements.TOP). */
    public static final Arrangements topArrangement = Arrangements.TOP;

    /** Saver of an IntBox, kept as its Integer value. */
    public static final StateSaver fadeEntry = new StateSaver(
            value -> ((IntBox) value).value, saved -> new IntBox((Integer) saved));

    /** Saver of a ResultCode, kept as its Integer value. */
    public static final StateSaver slideEntry = new StateSaver(
            value -> ((ResultCode) value).value, saved -> new ResultCode((Integer) saved));

    /** The default spec of animated numbers: 300 ms with the default easing. */
    public static final TweenSpec DEFAULT_SPEC = new TweenSpec(300, 0, null);

    /** The label of the button that restarts signing. */
    public static final Object CONTENT = new TapsignerContent("Restart signing", 1);

    /**
     * A tween of durationMillis; mask is the default-argument mask (bit 1: no delay, bit 2: default
     * easing), so with mask 6 the delay is 0 and easing the default.
     */
    public static final TweenSpec createSpec(int durationMillis, int mask, ActionFunction2 easing) {
        return new TweenSpec(durationMillis, 0, (mask & 4) != 0 ? null : easing);
    }

    /**
     * The signer vault (route signer_vault) with Back: the first commit's pieces over its view
     * model (OwnerSheet): ActionLabelContent 20 "Saved Signers", the Add Signer form
     * (WalletSetupScreen: label, key, fingerprint and path; Save Signer saves it through the
     * multisig setup's save, SignerVaultViewModel.saveSigner, so a saved key saved again under
     * another label is renamed), its message or error, then the saved signers (ActionLabelContent
     * 21 while they load, 22 when there are none): each a SignerDetailsContent card with Delete
     * and Use Signer (onUseSigner: signerId), which starts a multisig wallet with it and is off for
     * a signer of the other network. The list is read again each time the screen opens.
     * viewModel, when null, is the screen's own OwnerSheet. onCreateWithPreset is not used here.
     */
    public static void Screen(Action onBack, ActionFunction2 onUseSigner, Function2 onCreateWithPreset, CloseableViewModel viewModel, Composer composer, int changed) {
        OwnerSheet model = (OwnerSheet) viewModel;
        if (model == null) {
            model = (OwnerSheet) ViewModelDefaults.obtain(OwnerSheet.class, composer);
        }
        SignerVaultViewModel saver = (SignerVaultViewModel) ViewModelDefaults.obtain(SignerVaultViewModel.class, composer);
        // The view model can outlive the screen (its store owner is the activity), so the list is
        // read again each time the screen enters the composition.
        boolean modelChanged = composer.changedInstance(model);
        Object loaded = composer.rememberedValue();
        if (modelChanged || loaded == EmptyMarker.INSTANCE) {
            model.startLoad();
            composer.updateRememberedValue(model);
        }
        WalletUiState state = (WalletUiState) UtilHelpers.collectState(model.uiState, composer).getValue();
        OwnerSheet vault = model;
        ComposeScopeBase scope = ComposeScopeBase.INSTANCE;
        ScreenFrame.begin("Signer vault", onBack, null, composer);
        new ActionLabelContent(20).invoke(scope, composer, 0);
        Action none = () -> Unit.INSTANCE;
        new WalletSetupScreen(null, state, "", true, "", "", value -> Unit.INSTANCE, none, none, none, value -> edit(vault, 0, value), value -> edit(vault, 1, value),
                none, () -> {
                    vault.save(saver);
                    return Unit.INSTANCE;
                }, type -> {
                    vault.selectWalletType((String) type, null, null);
                    return Unit.INSTANCE;
                }, () -> {
                    vault.clearForm();
                    return Unit.INSTANCE;
                }, none, none, none, none, value -> edit(vault, 2, value), value -> edit(vault, 3, value)).invoke(scope, composer, 0);
        String note = state.error != null ? state.error : state.message;
        composer.startReplaceGroup(note == null ? 1408213063 : 1408213064);
        if (note != null) {
            ScreenFrame.text(note, composer);
        }
        composer.end(false);
        List<?> signers = state.savedSigners;
        if (state.isLoading && signers.isEmpty()) {
            composer.startReplaceGroup(1408213057);
            new ActionLabelContent(21).invoke(scope, composer, 0);
            composer.end(false);
        } else if (signers.isEmpty()) {
            composer.startReplaceGroup(1408213058);
            new ActionLabelContent(22).invoke(scope, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1408213059);
            String network = state.isTestnet ? "testnet" : "mainnet";
            for (Object item : signers) {
                net.tordario.wallet.data.local.entity.SavedSignerEntity signer = (net.tordario.wallet.data.local.entity.SavedSignerEntity) item;
                composer.startMovableGroup(1408213060, signer.getId());
                String signerId = signer.getId();
                ActionFunction2 use = onUseSigner;
                CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null, new SignerDetailsContent(signer, () -> {
                    vault.delete(signerId);
                    return Unit.INSTANCE;
                }, !network.equals(signer.getNetwork()), () -> use.invoke(signerId)), composer, 0, 0);
                composer.end(false);
            }
            composer.end(false);
        }
        ScreenFrame.end(composer);
    }

    /** One field of the vault's Add Signer form: 0 label, 1 key, 2 fingerprint, 3 path. */
    private static Object edit(OwnerSheet vault, int field, Object value) {
        vault.edit(field, (String) value);
        return Unit.INSTANCE;
    }

    private static VectorIcon qrCodeIcon;

    /**
     * The QR code icon (Filled.QrCode, 24 by 24 viewport): three finder squares with their holes
     * and the small modules of the lower right corner; built on first use and kept.
     */
    public static VectorIcon qrCodeIcon() {
        VectorIcon icon = qrCodeIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.QrCode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        IconPathBuilder path = new IconPathBuilder(0);
        // Finder squares (8 by 8) at the top left, bottom left and top right, each with a 4 by 4
        // hole drawn in the opposite direction.
        float[][] finders = {{3.0F, 3.0F}, {3.0F, 13.0F}, {13.0F, 3.0F}};
        for (float[] at : finders) {
            square(path, at[0], at[1], 8.0F, false);
            square(path, at[0] + 2.0F, at[1] + 2.0F, 4.0F, true);
        }
        float[][] modules = {{19.0F, 19.0F}, {13.0F, 13.0F}, {15.0F, 15.0F}, {13.0F, 17.0F}, {15.0F, 19.0F}, {17.0F, 17.0F}, {17.0F, 13.0F}, {19.0F, 15.0F}};
        for (float[] at : modules) {
            square(path, at[0], at[1], 2.0F, false);
        }
        VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorConstants.BLACK));
        return qrCodeIcon = builder.build();
    }

    /** A closed square sub-path of side size from (x, y), clockwise or (reverse) counter-clockwise. */
    private static void square(IconPathBuilder path, float x, float y, float size, boolean reverse) {
        path.moveTo(x, y);
        if (reverse) {
            path.lineTo(x, y + size);
            path.lineTo(x + size, y + size);
            path.lineTo(x + size, y);
        } else {
            path.lineTo(x + size, y);
            path.lineTo(x + size, y + size);
            path.lineTo(x, y + size);
        }
        path.close();
    }

    /**
     * Ends an NFC session of a screen: reader mode ends (unless keepReading), active turns false,
     * the secret entered for the card (a char[] PIN) is wiped and dropped, and the status text is
     * cleared.
     */
    public static final void finishNfcSession(android.app.Activity activity, android.nfc.NfcAdapter adapter, ValueState active, ValueState secret, ValueState status, boolean keepReading) {
        if (!keepReading && activity != null && adapter != null) {
            adapter.disableReaderMode(activity);
        }
        active.setValue(Boolean.FALSE);
        Object pin = secret.getValue();
        if (pin instanceof char[]) {
            java.util.Arrays.fill((char[]) pin, '\0');
        }
        secret.setValue(null);
        status.setValue(null);
    }

    /**
     * Starts an NFC read in reader mode: active turns true, mode shows ReceiveSigned and the first
     * tag tapped (handled lets only one through) goes to session on the NFC thread. Its result
     * lands in result and the tag in device, or its failure text in error; then reader mode ends,
     * active turns false and mode goes back to Idle. Without an enabled adapter only error is set.
     * The last argument is unused.
     */
    public static final void startNfcRead(android.app.Activity activity, android.nfc.NfcAdapter adapter, MutableState2 active, MutableState2 mode, MutableState2 status, MutableState2 result, MutableState2 error, java.util.concurrent.atomic.AtomicBoolean handled, MutableState2 device, NfcReadSession session, Object unused) {
        if (activity == null || adapter == null || !adapter.isEnabled()) {
            error.setValue("NFC is not available or turned off");
            return;
        }
        handled.set(false);
        error.setValue(null);
        result.setValue(null);
        status.setValue("Hold the device to the back of the phone");
        mode.setValue(NfcMode.ReceiveSigned);
        active.setValue(Boolean.TRUE);
        adapter.enableReaderMode(activity, tag -> {
            if (!handled.compareAndSet(false, true)) {
                return;
            }
            Object read = null;
            String failure = null;
            try {
                read = session.read(tag);
            } catch (Exception e) {
                failure = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            }
            final Object value = read;
            final String message = failure;
            // States are written on the main thread; reader mode is turned off from there too.
            mainHandler().post(() -> {
                adapter.disableReaderMode(activity);
                if (message != null) {
                    error.setValue("NFC read failed: " + message);
                } else {
                    device.setValue(tag);
                    result.setValue(value);
                }
                status.setValue(null);
                mode.setValue(NfcMode.Idle);
                active.setValue(Boolean.FALSE);
            });
        }, android.nfc.NfcAdapter.FLAG_READER_NFC_A | android.nfc.NfcAdapter.FLAG_READER_NFC_B | android.nfc.NfcAdapter.FLAG_READER_NFC_F | android.nfc.NfcAdapter.FLAG_READER_NFC_V, null);
    }
}
