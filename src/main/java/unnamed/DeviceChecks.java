package unnamed;

import android.os.Looper;

import java.util.List;

import kotlin.coroutines.Continuation;
import net.tordario.wallet.data.local.entity.WalletEntity;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Helpers of the app's database work (Room's DBUtil): running a DAO's statement block on the
 * database's session, blocking or from a coroutine.
 */
public class DeviceChecks {

    /**
     * Runs block on the database's session from a coroutine, on the database's query context
     * (its transaction context when inTransaction), and returns the block's result, or
     * COROUTINE_SUSPENDED while the coroutine waits for it. When the calling thread already holds a
     * transaction on the database, the block runs at once on that thread, inside it.
     */
    public static final Object runSuspending(Continuation completion, ActionFunction2 block, CameraStatus database,
            boolean isReadOnly, boolean inTransaction) {
        ConnectionManager manager = database.connectionManager;
        if (database.inCompatibilityMode() && database.isOpenInternal() && manager.session().inTransaction()) {
            return block.invoke(manager.session());
        }
        CoroutineContext context;
        if (inTransaction) {
            context = database.transactionContext;
            if (context == null) {
                throw new IllegalStateException("lateinit property transactionContext has not been initialized");
            }
        } else {
            CoroutineScope scope = database.coroutineScope;
            if (scope == null) {
                throw new IllegalStateException("lateinit property coroutineScope has not been initialized");
            }
            context = scope.getCoroutineContext();
        }
        // The database's own job is left out, so the block stays a child of the caller's job.
        context = context.minusKey(Job.Key);
        Function2<CoroutineScope, Continuation<? super Object>, Object> body =
                (scope, continuation) -> runInDatabase(block, database, isReadOnly, inTransaction);
        return BuildersKt.withContext(context, body, completion);
    }

    /**
     * Runs block on the database's session on the calling thread and returns its result; with
     * inTransaction, inside a transaction that commits when the block returns and rolls back when
     * it throws. Not allowed on the main thread unless the database allows main-thread queries.
     */
    public static final Object runInDatabase(ActionFunction2 block, CameraStatus database, boolean isReadOnly,
            boolean inTransaction) {
        if (!database.allowMainThreadQueries && Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
        ConnectionManager manager = database.connectionManager;
        if (manager == null) {
            throw new IllegalStateException("lateinit property connectionManager has not been initialized");
        }
        DatabaseSession session = manager.session();
        if (!inTransaction || session.inTransaction()) {
            return block.invoke(session);
        }
        SupportSession supportSession = (SupportSession) session;
        // A read-only block takes a shared (deferred) transaction; a write takes the database at once.
        if (isReadOnly) {
            supportSession.database.beginTransactionNonExclusive();
        } else {
            supportSession.database.beginTransaction();
        }
        try {
            Object result = block.invoke(session);
            supportSession.database.setTransactionSuccessful();
            return result;
        } finally {
            supportSession.database.endTransaction();
        }
    }

    /** The packed long inside a boxed value: a PackedLong, a PackedOffset or a Long. */
    public static long unwrapLong(Object boxed) {
        if (boxed instanceof PackedLong) {
            return ((PackedLong) boxed).packed;
        }
        if (boxed instanceof PackedOffset) {
            return ((PackedOffset) boxed).packed;
        }
        return ((Long) boxed).longValue();
    }

    private static final int KEY_FLOW_ROW = 0x466c6f77;

    /**
     * A flow row, shown as a plain horizontal layout (DESIGN.md): the content (a composable of a
     * ComposeScopeBase scope, or of the composer alone) laid out one child after the other. The
     * arrangements, alignment, item and line limits are not applied; a null modifier (or bit 1 of
     * defaults) is the empty modifier.
     */
    public static void flowRow(Modifier modifier, Arrangements horizontalArrangement, Arrangements verticalArrangement,
            Object itemAlignment, int maxItemsInEachRow, int maxLines, Object content, Composer composer,
            int changed, int defaults) {
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_FLOW_ROW,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.HORIZONTAL));
        node.modifier = (defaults & 1) != 0 || modifier == null ? ComposeDefaults.INSTANCE : modifier;
        node.refresh();
        ComposableUtils.invokeScoped(content, ComposeScopeBase.INSTANCE, composer);
        ComposableUtils.endElement(composer);
    }

    /**
     * A lazy list's item that can be pinned (kept composed while it is scrolled away): composes
     * content. The plain lists keep each item they show composed, so pinnedItems is only handed
     * on. Restartable on its own: ScopedLambda kind 1 composes it again.
     */
    public static void renderSection(Object key, int index, ComposableLambda pinnedItems, LazyLayoutKey content,
            Composer composer, int changed) {
        composer.startRestartGroup(-2079116560);
        content.invoke(composer, Integer.valueOf(0));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScopedLambda(key, index, pinnedItems, content, changed);
        }
    }

    private static final int KEY_RECEIVE = 0x52656376;

    /**
     * Receiving to the wallet (route receive/{walletId}), from the first commit's pieces: its top
     * bar (ScreenLambda 9, Back with ScreenLambda 10); the wallet's next unused address, which
     * SuspendWork 13 loads into the screen's ViewModelState, with the QR code of its BIP21 URI
     * (PinField.qrCodeView); Copy of the address and of the URI (ActionLambda 0 and 1); a new
     * address, revealed and kept (StateSyncCoroutine 18); and an amount request (ActionLambda 4:
     * the amount field, ScreenLambda 11 to 13), which "Receive without Amount" (ActionHandler2)
     * drops (ActionLambda 3). viewModel, when null, is the screen's own ViewModelState.
     */
    public static void WalletScreen(String walletId, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        ViewModelState model = viewModel != null ? (ViewModelState) viewModel
                : (ViewModelState) ViewModelDefaults.obtain(ViewModelState.class, composer);
        EmptyMarker empty = EmptyMarker.INSTANCE;
        boolean keyChanged = composer.changedInstance(model) | composer.changed(walletId);
        Object load = composer.rememberedValue();
        if (keyChanged || load == empty) {
            load = new SuspendWork(model, walletId, null, 13);
            composer.updateRememberedValue(load);
        }
        AnimationDefaults.launchedEffect((unnamed.Function2) load, composer, walletId);
        UiState5 state = (UiState5) UtilHelpers.collectState(model.state, composer).getValue();
        ComposableUtils.BoxNode screen = ComposableUtils.startElement(composer, KEY_RECEIVE,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        screen.modifier = Modifiers.padding(Modifiers.fillMaxSize(ComposeDefaults.INSTANCE), 16.0F);
        screen.refresh();
        TopAppBar.b(new ScreenLambda(9), null, (Function2) (c, flags) -> {
            ok3.s(onBack, null, true, null, null, null, new ScreenLambda(10), (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, null, 0.0F, null, null, composer, 0, 0);
        AppTypography typography = DirectionResolver.typography(composer);
        if (state.address != null) {
            composer.startReplaceGroup(1368301001);
            PinField.qrCodeView(java.util.Collections.singletonList(model.buildBip21Uri()), null, 400, 240.0F, 0L, false, null, composer, 0);
            TextComposables.Text(state.address, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge, composer, 0, 0, 131070);
            TextComposables.Text("Address #" + state.addressIndex, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer, 0, 0, 131070);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1368301002);
            if (state.busy) {
                ProgressIndicators.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            }
            composer.end(false);
        }
        if (state.error != null) {
            composer.startReplaceGroup(1368301003);
            TextComposables.Text(state.error, null, DirectionResolver.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1368301004);
            composer.end(false);
        }
        boolean shown = state.address != null && !state.busy;
        receiveButton(ScreenFrame.label("Copy Address"), new ActionLambda(model, 0), shown, composer);
        receiveButton(ScreenFrame.label(state.hasRequest ? "Copy Request URI" : "Copy URI"), new ActionLambda(model, 1), shown, composer);
        receiveButton(ScreenFrame.label("New Address"), () -> {
            CoroutineLauncher.launch(ModifierFactory.scopeOf(model), null, null, new StateSyncCoroutine(model, walletId, null, 18), 3);
            return Unit.INSTANCE;
        }, !state.busy, composer);
        if (state.hasRequest) {
            composer.startReplaceGroup(1368301005);
            ActionFunction2 onAmount = typed -> {
                Object current;
                do {
                    current = model.state.getValue();
                } while (!model.state.compareAndSet(current, UiState5.copy((UiState5) current, null, null, 0, null, null, null, null, false,
                        (String) typed, false, null, 0x7FF & ~256)));
                return Unit.INSTANCE;
            };
            DirectionResolver.outlinedTextField(state.amountInput, onAmount, Modifiers.FILL_MAX_WIDTH, true, false, null, new ScreenLambda(11),
                    null, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
            String amount = state.amountInput == null ? "" : state.amountInput.trim();
            (amount.isEmpty() ? new ScreenLambda(12) : new ScreenLambda(13)).invoke(composer, 0);
            receiveButton(new ActionHandler2(-1), new ActionLambda(model, 3), true, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1368301006);
            receiveButton(ScreenFrame.label("Request Amount"), new ActionLambda(model, 4), shown, composer);
            composer.end(false);
        }
        ComposableUtils.endElement(composer);
    }

    /** A full-width button of the receive screen showing content, below what is already there. */
    private static void receiveButton(Object content, Action onClick, boolean enabled, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
        ComposableUtils.button(onClick, Modifiers.FILL_MAX_WIDTH, enabled, null, null, null, null, null, content, composer, 0, 0);
    }

    /**
     * The hardware wallet settings (route settings/hardware_wallet) with Back: the preferred device
     * ("Preferred device", ScreenLabelRenderer 27) to choose from the devices the app signs with,
     * saved as every wallet's preferred hardware wallet (ContinuationTask 28 over an ExportModel of
     * the wallets), and the wallets ("Wallets") with the device each has; the settings' view model
     * reads the preferred device's name and the wallets (HardwareWalletNameRefresher 1 and 2).
     */
    public static void Screen(Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        BackupViewModel settings = viewModel != null ? (BackupViewModel) viewModel
                : (BackupViewModel) ViewModelDefaults.obtain(BackupViewModel.class, composer);
        ExportModel export = (ExportModel) ViewModelDefaults.obtain(ExportModel.class, composer);
        UiState7 state = (UiState7) UtilHelpers.collectState(settings.uiState, composer).getValue();
        ExportState saving = (ExportState) UtilHelpers.collectState(export.state, composer).getValue();
        AnimationDefaults.launchedEffect((unnamed.Function2) (scope, completion) -> {
            refreshHardwareWallets(settings);
            return Unit.INSTANCE;
        }, composer, saving.saved);
        ScreenFrame.begin("Hardware wallets", onBack, null, composer);
        new ScreenLabelRenderer(27).invoke(composer, 0);
        ScreenFrame.text(state.preferredHardwareWalletLabel, composer);
        List wallets = state.wallets;
        for (DeviceInfo device : DeviceInfo.values()) {
            ScreenFrame.button(device.displayName, () -> {
                List<String> ids = new java.util.ArrayList<>();
                for (Object wallet : wallets) {
                    ids.add(((WalletEntity) wallet).getId());
                }
                Object current;
                do {
                    current = export.state.getValue();
                } while (!export.state.compareAndSet(current, ExportState.copy((ExportState) current, ids, null, false, null, 14)));
                CoroutineLauncher.launch(ModifierFactory.scopeOf(export), null, null, new ContinuationTask(export, device.name(), null, 28), 3);
                return Unit.INSTANCE;
            }, !wallets.isEmpty() && !saving.saved, composer);
        }
        if (saving.saved) {
            ScreenFrame.text("Saved", composer);
        }
        new ScreenLabelRenderer(-1).invoke(composer, 0);
        for (Object wallet : wallets) {
            WalletEntity entity = (WalletEntity) wallet;
            String device = entity.getPreferredHardwareWallet();
            ScreenFrame.text(entity.getName() + ": " + (device == null || device.isEmpty() ? "None" : DeviceInfo.valueOf(device).displayName), composer);
        }
        ScreenFrame.end(composer);
    }

    /** Reads the preferred hardware wallet's name and the wallets into the settings' state. */
    private static void refreshHardwareWallets(BackupViewModel settings) {
        CoroutineLauncher.launch(ModifierFactory.scopeOf(settings), null, null, new HardwareWalletNameRefresher(settings, null, 1), 3);
        CoroutineLauncher.launch(ModifierFactory.scopeOf(settings), null, null, new HardwareWalletNameRefresher(settings, null, 2), 3);
    }

    /**
     * The security step of the first run (route security_onboarding): the app lock (SecurityScreen),
     * Continue goes on (onNext).
     */
    public static void NextScreen(Action onNext, CloseableViewModel viewModel, Composer composer, int changed) {
        SecurityScreen.Onboarding(onNext, (BackupViewModel) viewModel, composer);
    }
}
