/*
 * Single coroutine body class serving many separate tasks: transaction broadcast, quarantine
 * cleanup, startup navigation, onboarding, backup import and export, camera permission and state
 * updates. The task is chosen by label; values 0 to 12 each have a branch, and every other value
 * takes the default branch. Each instance keeps a receiver object in exception and two arguments
 * in primary and secondary. create copies these into a fresh instance for the same label, invoke
 * runs that copy's invokeSuspend, and invokeSuspend casts the three fields back to the types its
 * label expects. No branch passes a continuation to another call, so each runs straight through,
 * and longer work is handed to launched coroutines.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.pelrador.Transaction;

public final class WalletSuspendAction extends SuspendLambda implements Function2 {
    /**
     * Picks the task; it is fixed at construction and read by create, invoke and invokeSuspend.
     */
    public final int label;
    /**
     * Despite its name, this holds the task's receiver (a repository, view model, context, state
     * or navigator). For label 6 it holds the CoroutineScope that create was given.
     */
    public Object exception;
    /**
     * Second task argument; its type depends on the label and is cast back in create and
     * invokeSuspend.
     */
    public final Object secondary;
    /**
     * First task argument; its type depends on the label, as with secondary.
     */
    public final Object primary;

    /**
     * Builds the label 1 task, which deletes one wallet's quarantined recovery files.
     */
    public WalletSuspendAction(WalletRepository walletRepository, Continuation coroutineContinuation, String walletId, String quarantineId) {
        super(2, coroutineContinuation);
        this.label = 1;
        this.primary = walletId;
        this.secondary = quarantineId;
        this.exception = walletRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        int variant = this.label;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 0:
                return new WalletSuspendAction((WalletRepository) this.exception, (String) primary, (ElectrumConfig) secondary, coroutineContinuation, 0);
            case 1:
                {
                    String walletId = (String) primary;
                    String quarantineId = (String) secondary;
                    return new WalletSuspendAction((WalletRepository) this.exception, coroutineContinuation, walletId, quarantineId);
                }
            case 2:
                return new WalletSuspendAction((WalletNavigator) this.exception, (LongStateValue) primary, (LongStateValue) secondary, coroutineContinuation, 2);
            case 3:
                // The casts to Object force the general constructor, the only overload that
                // accepts Object first, which keeps primary before secondary. Labels 7, 12 and the
                // default do the same.
                return new WalletSuspendAction((Object) (WalletViewModel) this.exception, (Object) (String) primary, (Object) (LongStateValue) secondary, coroutineContinuation, 3);
            case 4:
                return new WalletSuspendAction((CoroutineScopeHolder) this.exception, (ElectrumConfig) secondary, (Action) primary, coroutineContinuation, 4);
            case 5:
                return new WalletSuspendAction((MutableState) this.exception, (AccountViewModel) primary, (StateList) secondary, coroutineContinuation, 5);
            case 6:
                {
                    WalletSuspendAction action = new WalletSuspendAction((ElectrumServerSource) primary, (ImportCallback2) secondary, coroutineContinuation);
                    action.exception = obj;
                    return action;
                }
            case 7:
                return new WalletSuspendAction((Object) (BackupController) this.exception, (Object) (String) primary, (Object) (byte[]) secondary, coroutineContinuation, 7);
            case 8:
                return new WalletSuspendAction((Context) this.exception, (PermissionRequester) primary, (MutableState) secondary, coroutineContinuation, 8);
            case 9:
                return new WalletSuspendAction((BackupRepository) this.exception, (MutableState) primary, (RecoveryImporter) secondary, coroutineContinuation, 9);
            case 10:
                return new WalletSuspendAction((BackupRepository) this.exception, (MutableState) primary, (BackupViewModel) secondary, coroutineContinuation, 10);
            case 11:
                return new WalletSuspendAction((BackupViewModel) this.exception, (Uri) secondary, (String) primary, coroutineContinuation, 11);
            case 12:
                return new WalletSuspendAction((Object) (NetworkStateHolder) this.exception, (Object) (Action) primary, (Object) (MutableState) secondary, coroutineContinuation, 12);
            default:
                return new WalletSuspendAction((Object) (NetworkStateHolder) this.exception, (Object) (ActionFunction2) primary, (Object) (MutableState) secondary, coroutineContinuation, 13);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation coroutineContinuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                return ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
            case 1:
                return ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
            case 2:
                {
                    ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                return ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
            case 7:
                {
                    ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((WalletSuspendAction) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch runs inside this try, so any Throwable, checked ones included, reaches
        // sneakyThrow and is rethrown unchanged.
        try {
            int variant = this.label;
            int index = 0;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            Object primary = this.primary;
            Object secondary = this.secondary;
            switch (variant) {
                case 0:
                    {
                        // Label 0 decodes primary as hex into a Transaction and broadcasts it with
                        // the ElectrumConfig in secondary. Like every branch, it first lets
                        // throwOnFailure rethrow when obj carries a failed result. Label 10 casts
                        // its fields before this call, which does not depend on them.
                        ResultKt.throwOnFailure(obj);
                        WalletRepository walletRepository = (WalletRepository) this.exception;
                        WalletCacheLeases mutex = walletRepository.cacheLeases;
                        // Offline mode skips decoding and broadcast and goes straight to the error
                        // call, leaving result null.
                        if (!walletRepository.nodeConfig.isOfflineMode()) {
                            // Splits the string into two-character chunks, parses each in base 16
                            // and narrows it to a byte. Example: "ff0a" becomes "ff" and "0a",
                            // then 255 and 10, stored as bytes -1 and 10. An odd length leaves a
                            // one-character last chunk, so "abc" yields 171 and 12. A non-hex
                            // chunk makes parseInt throw NumberFormatException.
                            ArrayList hexChars = new ArrayList<>(kotlin.text.StringsKt.chunked((String) primary, 2));
                            ArrayList byteValues = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(hexChars, 10));
                            int size = hexChars.size();
                            while (index < size) {
                                Object item = hexChars.get(index);
                                index++;
                                String hex = (String) item;
                                ButtonRow.checkRadix(16);
                                byteValues.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                            }
                            byte[] rawTransaction = CollectionJoiner.toByteArray(byteValues);
                            Transaction transaction = new Transaction(rawTransaction);
                            // The finally hands the transaction to cacheLeases.closeAllOrThrow
                            // whether broadcast returns or throws.
                            try {
                                result = walletRepository.broadcast((ElectrumConfig) secondary, transaction);
                            } finally {
                                mutex.closeAllOrThrow(ArrayUtils.asList(new KeyValuePair[]{DescriptorKeyFactory.create(transaction, new ResourceCloser(13))}));
                            }
                        } else {
                            CoroutineErrors.throwIllegalState("Cannot broadcast in offline mode");
                        }
                        return result;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(obj);
                        String walletId = (String) primary;
                        String quarantineId = (String) secondary;
                        // Ownership check: quarantineId must start with the first 12 characters of
                        // walletId followed by a hyphen. Example: walletId "abcdef0123456789"
                        // requires the prefix "abcdef012345-". A walletId shorter than 12
                        // characters is used whole.
                        if (StringUtils2.startsWith(quarantineId, kotlin.text.StringsKt.take(walletId, 12).concat("-"), false)) {
                            // Second check: the id must be 1 to 80 characters long and use only
                            // ASCII letters, digits and hyphens.
                            Pattern pattern = Pattern.compile("^[A-Za-z0-9-]{1,80}$");
                            if (pattern.matcher(quarantineId).matches()) {
                                // Quarantined files sit in wallet-state-quarantine under the app's
                                // no-backup directory. If that directory is missing, the count
                                // returned is 0.
                                File preservedRecoveryDirectory = new File(((WalletRepository) this.exception).context.getNoBackupFilesDir(), "wallet-state-quarantine");
                                if (preservedRecoveryDirectory.exists()) {
                                    File[] files = preservedRecoveryDirectory.listFiles();
                                    // listFiles returns null when the path is not a directory or
                                    // cannot be read, and that case is treated as empty.
                                    if (files == null) {
                                        files = new File[0];
                                    }
                                    // Only the files belonging to this quarantine id are removed
                                    ArrayList matching = new ArrayList<>();
                                    int length = files.length;
                                    for (int i = 0; i < length; i++) {
                                        File file = files[i];
                                        if (file.isFile()) {
                                            String name = file.getName();
                                            // Matches on quarantineId plus a hyphen, so the id
                                            // "q1" takes "q1-a" but not "q10-a". Subdirectories
                                            // are skipped by the isFile test.
                                            if (StringUtils2.startsWith(name, quarantineId.concat("-"), false)) {
                                                matching.add(file);
                                            }
                                        }
                                    }
                                    int size = matching.size();
                                    while (index < size) {
                                        Object item = matching.get(index);
                                        index++;
                                        File file = (File) item;
                                        // Deletion stops at the first file that cannot be deleted,
                                        // and files deleted before it stay deleted.
                                        if (!file.delete()) {
                                            CoroutineErrors.throwIllegalState(LayoutBlocks.concat("Could not delete preserved recovery file ", file.getName()));
                                            return result;
                                        }
                                    }
                                    // Reaching here means every matched file was deleted, so the
                                    // count equals the number of matches.
                                    int deleted = matching.size();
                                    return new Integer(deleted);
                                }
                                result = new Integer(0);
                            } else {
                                CoroutineErrors.throwIllegalArgument("Invalid quarantine identifier");
                            }
                        } else {
                            CoroutineErrors.throwIllegalArgument("Quarantine does not belong to this wallet");
                        }
                        return result;
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(obj);
                        // Label 2 handles startup navigation. A non-null value in primary wins,
                        // and the app navigates to the route built from its content.
                        FileSelectionResult fileSelectionResult = (FileSelectionResult) ((LongStateValue) primary).getValue();
                        WalletNavigator navigator = (WalletNavigator) this.exception;
                        if (fileSelectionResult != null) {
                            navigator.navigateWithArgs(fileSelectionResult.content.toRoute(), new NavigationConfig(5));
                        } else {
                            NavEntry entry = navigator.navController.currentEntry();
                            // Otherwise it navigates only while the current destination is
                            // "loading", so a change in startup state never moves the app away
                            // from any other screen. A null current entry counts as not loading.
                            if (TapsignerHelpers.equalsNullSafe(entry != null ? (String) entry.destination.route : null, "loading")) {
                                WalletUiState2 startupState = (WalletUiState2) ((LongStateValue) secondary).getValue();
                                // LoadingUiState keeps the app on the loading screen, and each of
                                // the other three states maps to one route.
                                if (!(startupState instanceof LoadingUiState)) {
                                    if (startupState instanceof NetworkChoiceUiState) {
                                        navigator.navigateWithArgs("network_choice", new NavigationConfig(6));
                                    } else if (startupState instanceof WelcomeUiState) {
                                        navigator.navigateWithArgs("welcome", new NavigationConfig(7));
                                    } else {
                                        // A state of none of the four handled types goes to the
                                        // no-matching-branch error call.
                                        if (!(startupState instanceof UnlockUiState)) {
                                            CoroutineErrors.noWhenBranchMatched();
                                            return result;
                                        }
                                        UnlockUiState unlockState = (UnlockUiState) startupState;
                                        String walletId = unlockState.walletId;
                                        // Unlock routes append the wallet id. Example: walletId
                                        // "w1" gives "passphrase_unlock/w1" when a passphrase is
                                        // needed and "home/w1" otherwise.
                                        if (unlockState.needsPassphrase) {
                                            navigator.navigateWithArgs("passphrase_unlock/".concat(walletId), new NavigationConfig(8));
                                        } else {
                                            navigator.navigateWithArgs("home/".concat(walletId), new NavigationConfig(9));
                                        }
                                    }
                                }
                            }
                        }
                        result = unit;
                        return result;
                    }
                case 3:
                    ResultKt.throwOnFailure(obj);
                    // Label 3 selects the wallet named in primary, but only while the UiState6 in
                    // secondary has no transactions.
                    if (((UiState6) ((LongStateValue) secondary).getValue()).transactions.isEmpty()) {
                        ((WalletViewModel) this.exception).selectWallet((String) primary);
                    }
                    return unit;
                case 4:
                    {
                        ResultKt.throwOnFailure(obj);
                        NodeConfig nodeConfig = ((CoroutineScopeHolder) this.exception).nodeConfig;
                        // Label 4 stores the Electrum config, then sets "onboarded" to true, then
                        // runs the primary callback. apply updates the preferences in memory at
                        // once and writes them to disk in the background.
                        nodeConfig.setElectrumConfig((ElectrumConfig) secondary);
                        SharedPreferences preferences = nodeConfig.preferences;
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("onboarded", true);
                        editor.apply();
                        ((Action) primary).invoke();
                        return unit;
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(obj);
                        Iterable entries = (Iterable) (Set) ((MutableState) this.exception).getValue();
                        StateNavigator navigator = (AccountViewModel) primary;
                        StateList excludedSet = (StateList) secondary;
                        // Label 5 completes each response in the receiver's set on the navigator,
                        // unless the response is already among the navigator's pending entries or
                        // is listed in secondary.
                        for (Response response : (Iterable<Response>) entries) {
                            if (!((Set) navigator.state().pending.entries.getValue()).contains(response) && !excludedSet.contains(response)) {
                                navigator.state().complete(response);
                            }
                        }
                        return unit;
                    }
                case 6:
                    {
                        ResultKt.throwOnFailure(obj);
                        // The scope comes from create, which stores obj in exception for this
                        // label only.
                        CoroutineScope coroutineScope = (CoroutineScope) this.exception;
                        ElectrumServerSource source;
                        ImportCallback2 callback;
                        // Steps 1 and 2 share the same source and callback and are launched in
                        // that order. Both are passed CoroutineStart.UNDISPATCHED, which in
                        // kotlinx runs a new coroutine in the calling thread up to its first
                        // suspension.
                        ImportStep firstStep = new ImportStep(source = (ElectrumServerSource) primary, callback = (ImportCallback2) secondary, null, 1);
                        CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                        CoroutineLauncher.launch(coroutineScope, null, startMode, firstStep, 1);
                        return CoroutineLauncher.launch(coroutineScope, null, startMode, new ImportStep(source, callback, null, 2), 1);
                    }
                case 7:
                    {
                        ResultKt.throwOnFailure(obj);
                        BackupController backupController = (BackupController) this.exception;
                        String action = (String) primary;
                        byte[] payload = (byte[]) secondary;
                        // Label 7 cancels any earlier backup job, giving no cause, before
                        // launching a new task with the action and payload in the controller's
                        // scope.
                        BackupJob job = backupController.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        CoroutineLauncher.launch(ModifierFactory.scopeOf(backupController), null, null, new WalletTaskCoroutine(backupController, action, payload, null, 4), 3);
                        return unit;
                    }
                case 8:
                    {
                        ResultKt.throwOnFailure(obj);
                        Context context = (Context) this.exception;
                        // Label 8 does nothing unless the camera can be used. A check result of 0,
                        // Android's PERMISSION_GRANTED value, sets the state in secondary to true;
                        // otherwise the requester in primary asks for CAMERA.
                        if (CoroutineLauncher.canUseCamera(context)) {
                            if (BlendModes.checkPermission(context, "android.permission.CAMERA") == 0) {
                                ((MutableState) secondary).setValue(Boolean.TRUE);
                            } else {
                                ((PermissionRequester) primary).launch("android.permission.CAMERA");
                            }
                        }
                        return unit;
                    }
                case 9:
                    {
                        ResultKt.throwOnFailure(obj);
                        FileSelectionResult fileSelectionResult = (FileSelectionResult) ((MutableState) primary).getValue();
                        // Label 9 goes on only for a pending RECOVERY_BACKUP_IMPORT selection; a
                        // null selection or any other action does nothing.
                        BackupAction selectedAction = fileSelectionResult != null ? fileSelectionResult.action : null;
                        BackupAction importAction = BackupAction.RECOVERY_BACKUP_IMPORT;
                        if (selectedAction == importAction) {
                            // Work stops if takeResult gives no file or a file without a uri.
                            // Otherwise the uri is parsed and imported in the importer's scope.
                            BackupFile backupFile = ((BackupRepository) this.exception).takeResult(importAction, BackupRequest.INSTANCE);
                            if (backupFile != null) {
                                String location = backupFile.uri;
                                if (location != null) {
                                    RecoveryImporter importer = (RecoveryImporter) secondary;
                                    Uri uri = Uri.parse(location);
                                    CoroutineLauncher.launch(ModifierFactory.scopeOf(importer), null, null, new WalletTaskContinuation(importer, uri, null, 13), 3);
                                }
                            }
                        }
                        return unit;
                    }
                case 10:
                    {
                        BackupViewModel backupViewModel = (BackupViewModel) secondary;
                        BackupRepository backupRepository = (BackupRepository) this.exception;
                        ResultKt.throwOnFailure(obj);
                        FileSelectionResult fileSelectionResult = (FileSelectionResult) ((MutableState) primary).getValue();
                        BackupAction selectedAction;
                        if (fileSelectionResult != null) {
                            selectedAction = fileSelectionResult.action;
                        } else {
                            selectedAction = null;
                        }
                        BackupOption option = BackupOption.INSTANCE;
                        // Import and export follow the same steps. They differ only in the action
                        // asked of the repository and the last BackupFileTransfer argument, 1 on
                        // import and 0 on export; any other action does nothing.
                        if (selectedAction == BackupAction.SETTINGS_BACKUP_IMPORT) {
                            BackupFile backupFile = backupRepository.takeResult(BackupAction.SETTINGS_BACKUP_IMPORT, option);
                            if (backupFile != null) {
                                String location = backupFile.uri;
                                if (location != null) {
                                    Uri uri = Uri.parse(location);
                                    CoroutineLauncher.launch(ModifierFactory.scopeOf(backupViewModel), null, null, new BackupFileTransfer(backupViewModel, uri, null, 1), 3);
                                }
                            }
                        } else if (selectedAction == BackupAction.SETTINGS_BACKUP_EXPORT) {
                            BackupFile backupFile = backupRepository.takeResult(BackupAction.SETTINGS_BACKUP_EXPORT, option);
                            if (backupFile != null) {
                                String location = backupFile.uri;
                                if (location != null) {
                                    Uri uri = Uri.parse(location);
                                    CoroutineLauncher.launch(ModifierFactory.scopeOf(backupViewModel), null, null, new BackupFileTransfer(backupViewModel, uri, null, 0), 3);
                                }
                            }
                        }
                        return unit;
                    }
                case 11:
                    {
                        ResultKt.throwOnFailure(obj);
                        // Label 11 writes the text in primary to the Uri in secondary. "wt" opens
                        // the Uri for writing with truncation, so an older, longer backup leaves
                        // no trailing bytes.
                        OutputStream openOutputStream = ((BackupViewModel) this.exception).context.getContentResolver().openOutputStream((Uri) secondary, "wt");
                        if (openOutputStream != null) {
                            String content = (String) primary;
                            // On any write failure, the stream goes to closeFinally along with the
                            // failure, and the failure is rethrown. On success, the stream is
                            // closed below.
                            try {
                                byte[] bytes = content.getBytes(Charsets.UTF_8);
                                openOutputStream.write(bytes);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    ButtonRow.closeFinally(openOutputStream, e);
                                }
                            }
                            openOutputStream.close();
                            result = unit;
                        } else {
                            // If the resolver gives a null stream, the branch goes to the error
                            // call and result stays null.
                            CoroutineErrors.throwIllegalState("Could not open backup file");
                        }
                        return result;
                    }
                case 12:
                    {
                        ResultKt.throwOnFailure(obj);
                        // Label 12 acts only when the UiState3 in secondary has a deletedWalletId.
                        if (((UiState3) ((MutableState) secondary).getValue()).deletedWalletId != null) {
                            MutableStateFlow uiState = ((NetworkStateHolder) this.exception).uiState;
                            Object oldValue;
                            // The loop reads the current value, builds a copy and retries if
                            // another writer changed the flow in between, so no concurrent update
                            // is lost. The callback runs only after the store succeeds.
                            while (!uiState.compareAndSet(oldValue = uiState.getValue(), UiState3.copy$default((UiState3) oldValue, null, false, null, null, 3))) {}
                            ((Action) primary).invoke();
                        }
                        return unit;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(obj);
                        // Same pattern for navigateToWalletId. Its value is read before the flow
                        // is updated and then passed to the callback.
                        String walletId = ((UiState3) ((MutableState) secondary).getValue()).navigateToWalletId;
                        if (walletId != null) {
                            MutableStateFlow uiState = ((NetworkStateHolder) this.exception).uiState;
                            Object oldValue;
                            while (!uiState.compareAndSet(oldValue = uiState.getValue(), UiState3.copy$default((UiState3) oldValue, null, false, null, null, 3))) {}
                            ((ActionFunction2) primary).invoke(walletId);
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Label 6 constructor. exception stays unset here and is filled in by create.
     */
    public WalletSuspendAction(ElectrumServerSource vaultSource, ImportCallback2 vaultCallbacks, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.label = 6;
        this.primary = vaultSource;
        this.secondary = vaultCallbacks;
    }

    /**
     * Stores the second argument in secondary and the third in primary, the reverse of the general
     * constructor below, so callers reaching this overload pass secondary first.
     */
    public WalletSuspendAction(CloseableViewModel viewModel, Object obj, Object obj2, Continuation coroutineContinuation, int i) {
        super(2, coroutineContinuation);
        this.label = i;
        this.exception = viewModel;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * General constructor: the receiver, then primary, then secondary, with the label given by i.
     */
    public WalletSuspendAction(Object obj, Object obj2, Object obj3, Continuation coroutineContinuation, int i) {
        super(2, coroutineContinuation);
        this.label = i;
        this.exception = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to T is erased at run time, so checked
     * exceptions pass through as they are.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
