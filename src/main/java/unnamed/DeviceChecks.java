package unnamed;

import android.os.Looper;

import kotlin.coroutines.Continuation;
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
     * Receiving to the wallet (route receive/{walletId}) with Back.
     */
    public static void WalletScreen(String walletId, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Receive", onBack, null, composer);
    }

    /**
     * The hardware wallet settings (route settings/hardware_wallet) with Back.
     */
    public static void Screen(Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Hardware wallets", onBack, null, composer);
    }

    /**
     * The security step of the first run (route security_onboarding): the app lock (SecurityScreen),
     * Continue goes on (onNext).
     */
    public static void NextScreen(Action onNext, CloseableViewModel viewModel, Composer composer, int changed) {
        SecurityScreen.Onboarding(onNext, (BackupViewModel) viewModel, composer);
    }
}
