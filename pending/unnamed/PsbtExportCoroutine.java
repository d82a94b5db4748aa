/*
 * Runs one of two coroutine bodies, chosen by stage, over eight captured fields whose types depend
 * on which constructor built the instance. Stage 0 writes a signed PSBT to the file picked for a
 * phone PSBT export, then shows a toast saying whether it was saved. Stage 1 sets up a
 * PromptController for a wallet: it parses server strings, publishes state through compareAndSet
 * loops, launches connection and fee coroutines, and fills in recipient and amount. invoke copies
 * the instance through create and runs invokeSuspend once with Unit, so each call works on a fresh
 * instance holding the same captured values.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PsbtExportCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the body: 0 from the export constructor, 1 from the server-setup constructor;
     * create, invoke and invokeSuspend all switch on it.
     */
    public final int stage;
    /**
     * Each shared field holds a different type per stage, as its two-part name shows, and the
     * casts in invokeSuspend rely on the stage matching the constructor used.
     */
    public final Object sourceOrServers;
    public final Object sessionOrController;
    public final Object repositoryOrWalletId;
    public final Object contextOrExtraServers;
    public final boolean flag;
    public final Object selectionOrRecipient;
    public final Object signingOrAmount;

    /**
     * Stage 0 constructor: selectionState must hold a FileSelectionResult and signingState a
     * SigningUiState, as invokeSuspend casts their values to those types.
     */
    public PsbtExportCoroutine(ExportSource source, boolean flag, PsbtSession session, BackupRepository repository, Context context, MutableState2 selectionState, MutableState2 signingState, Continuation continuation) {
        super(2, continuation);
        this.stage = 0;
        this.sourceOrServers = source;
        this.flag = flag;
        this.sessionOrController = session;
        this.repositoryOrWalletId = repository;
        this.contextOrExtraServers = context;
        this.selectionOrRecipient = selectionState;
        this.signingOrAmount = signingState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Rebuilds through the constructor matching the stage so the casts below line up with how
        // the fields were filled.
        switch (this.stage) {
            case 0:
                ExportSource source = (ExportSource) this.sourceOrServers;
                PsbtSession session = (PsbtSession) this.sessionOrController;
                BackupRepository repository = (BackupRepository) this.repositoryOrWalletId;
                return new PsbtExportCoroutine(source, this.flag, session, repository, (Context) this.contextOrExtraServers, (MutableState2) this.selectionOrRecipient, (MutableState2) this.signingOrAmount, continuation);
            default:
                return new PsbtExportCoroutine((String) this.sourceOrServers, (PromptController) this.sessionOrController, (String) this.repositoryOrWalletId, (String) this.contextOrExtraServers, this.flag, (String) this.selectionOrRecipient, (String) this.signingOrAmount, continuation);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation coroutineContinuation = (Continuation) continuationArg;
        switch (this.stage) {
            case 0:
                ((PsbtExportCoroutine) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PsbtExportCoroutine) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            boolean z = this.flag;
            switch (this.stage) {
                case 0: {
                    LongStateValue signingState = (MutableState2) this.signingOrAmount;
                    Context context = (Context) this.contextOrExtraServers;
                    // A failed result from a resume is rethrown here before any work starts.
                    ResultKt.throwOnFailure(result);
                    LongStateValue selectionState = (MutableState2) this.selectionOrRecipient;
                    FileSelectionResult selection = (FileSelectionResult) selectionState.getValue();
                    BackupAction action = selection != null ? selection.action : null;
                    BackupAction exportAction = BackupAction.PHONE_PSBT_EXPORT;
                    // Only export selections are handled; a null selection gives a null action and
                    // falls through to return Unit.
                    if (action == exportAction) {
                        ExportSource source = (ExportSource) this.sourceOrServers;
                        if (source != null && z && (PsbtSession) this.sessionOrController != null) {
                            FileSelectionResult currentSelection = (FileSelectionResult) selectionState.getValue();
                            // Skips the write when the selection is already completed or when no
                            // signed PSBT exists yet.
                            if ((currentSelection == null || !currentSelection.completed) && ((SigningUiState) signingState.getValue()).signedPsbtBase64 != null) {
                                // The target file comes from the repository for this action and
                                // source; a missing file or uri ends the body quietly.
                                BackupFile backupFile = ((BackupRepository) this.repositoryOrWalletId).fileFor(exportAction, source);
                                if ((backupFile != null ? backupFile.uri : null) != null) {
                                    String signedPsbt = ((SigningUiState) signingState.getValue()).signedPsbtBase64;
                                    if (signedPsbt != null) {
                                        try {
                                            // Flag 0 is Base64.DEFAULT; malformed input throws
                                            // IllegalArgumentException, which the outer catch
                                            // turns into a "Save failed" toast.
                                            byte[] bytesDecode = Base64.decode(signedPsbt, 0);
                                            try {
                                                // Mode "wt" opens for writing and truncates, so a
                                                // shorter PSBT leaves no bytes of an older, longer
                                                // file behind.
                                                OutputStream outputStream = context.getContentResolver().openOutputStream(Uri.parse(backupFile.uri), "wt");
                                                if (outputStream == null) {
                                                    throw new IllegalStateException("Could not open output file");
                                                }
                                                try {
                                                    outputStream.write(bytesDecode);
                                                } catch (Throwable th) {
                                                    // On a failed write the stream is closed with the
                                                    // original throwable attached before rethrowing; the
                                                    // success path closes it just below.
                                                    ButtonRow.closeFinally(outputStream, th);
                                                    throw th;
                                                }
                                                outputStream.close();
                                            } finally {
                                                // Wipe the decoded PSBT from memory whatever the outcome
                                                Arrays.fill(bytesDecode, 0, bytesDecode.length, (byte) 0);
                                            }
                                            // Reached only after the stream was written and
                                            // closed; the constant 0 is Toast.LENGTH_SHORT.
                                            Toast.makeText(context, "Signed PSBT saved", 0).show();
                                            return unit;
                                        } catch (Exception e) {
                                            // Any Exception from decode, open, write or close
                                            // lands here, including the null-stream
                                            // IllegalStateException, giving "Save failed: Could
                                            // not open output file".
                                            Toast.makeText(context, "Save failed: " + e.getMessage(), 0).show();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
                default: {
                    String extraServers = (String) this.contextOrExtraServers;
                    String amount = (String) this.signingOrAmount;
                    String recipient = (String) this.selectionOrRecipient;
                    String walletId = (String) this.repositoryOrWalletId;
                    PromptController promptController = (PromptController) this.sessionOrController;
                    MutableStateFlow stateFlow = promptController.uiState;
                    ResultKt.throwOnFailure(result);
                    String servers = (String) this.sourceOrServers;
                    // Stays empty when servers is null or holds a single entry; only the
                    // multiple-server case replaces it.
                    List serverList = EmptyList.INSTANCE;
                    List list;
                    // Splits on commas and drops blank parts, so ", ,node:50001" becomes a
                    // one-entry list and a null string an empty one.
                    if (servers != null) {
                        Iterable parts = StringUtils.split(servers, new String[]{","});
                        ArrayList arrayList = new ArrayList<>();
                        list = arrayList;
                        for (Object part : parts) {
                            if (!StringUtils.isBlank((String) part)) {
                                arrayList.add(part);
                            }
                        }
                    } else {
                        list = serverList;
                    }
                    // With exactly one non-blank entry, single is true and the entry is read as
                    // host and port; two or more entries set multiple instead.
                    boolean single = list.size() == 1 && !StringUtils.contains((CharSequence) CollectionJoiner.single(list), ",", false);
                    boolean multiple = list.size() > 1;
                    // A single entry is read as "host:port"
                    String host = single ? (String) CollectionJoiner.getOrNull(0, StringUtils.split((CharSequence) CollectionJoiner.single(list), new String[]{":"})) : null;
                    String portText;
                    Integer port;
                    // For "node.local:50001", host is "node.local" and port 50001;
                    // "node.local:abc" gives a null port via toIntOrNull, and "node.local" gives
                    // no port part at all.
                    if (single && (portText = (String) CollectionJoiner.getOrNull(1, StringUtils.split((CharSequence) CollectionJoiner.single(list), new String[]{":"}))) != null) {
                        port = StringUtils2.toIntOrNull(portText);
                    } else {
                        port = null;
                    }
                    if (multiple) {
                        serverList = list;
                    }
                    ConnectionSettings connectionSettings = promptController.connectionSettings;
                    Object current;
                    boolean useProxy;
                    // Retries until compareAndSet succeeds against the value just read, so a
                    // concurrent update to uiState is never overwritten; useProxy is reread on
                    // each attempt.
                    do {
                        current = stateFlow.getValue();
                        useProxy = connectionSettings.useProxy();
                    } while (!stateFlow.compareAndSet(current,
                            SendUiState.copy((SendUiState) current, walletId, false, false, null, null, null, null, null, null, false, null, null, null,
                            false, false, false, null, 0L, 0, 0L, null, null, null, useProxy, null, null, null, false,
                            null, null, false, null, null, null, null, null, false, -8388610, 63)));
                    // Connects with serverList and the parsed host and port; only one of those is
                    // set, or neither when no servers were given.
                    CoroutineLauncher.launch(ModifierFactory.scopeOf(promptController), null, null, new ConnectServersCoroutine(promptController, walletId, serverList, host, port, null), 3);
                    promptController.selectWallet(walletId);
                    // The fee lambda runs with argument 1 unconditionally, and again with 0 only
                    // when the settings are online and auto-fetching fees.
                    CoroutineLauncher.launch(ModifierFactory.scopeOf(promptController), null, null, new FeeEstimateLambda(promptController, null, 1), 3);
                    if (!connectionSettings.isOffline() && connectionSettings.autoFetchFees()) {
                        CoroutineLauncher.launch(ModifierFactory.scopeOf(promptController), null, null, new FeeEstimateLambda(promptController, null, 0), 3);
                    }
                    // A parsed host is written into uiState through a nested copy, again retried
                    // until compareAndSet wins.
                    if (host != null) {
                        Object value;
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                SendUiState.copy(SendUiState.copy((SendUiState) value, null, false, false, null, null, null, null, null, null,
                                false, null, null, null, false, false, false, null, 0L, 0, 0L, host, port, null,
                                false, null, null, null, false, null, null, false, null, null, null, null, null,
                                false, -3145729, 63), null, false, false, null, null, null, null, null, null, false,
                                null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false,
                                null, null, null, false, null, null, false, null, null, null, null, null, false,
                                -31745, 63))) {}
                    }
                    if (multiple) {
                        promptController.setServers(list);
                    }
                    // Extra servers follow the same comma-and-blank filtering and are passed to
                    // setServers after the main list, when one was set.
                    if (extraServers != null && !StringUtils.isBlank(extraServers)) {
                        Iterable parts = StringUtils.split(extraServers, new String[]{","});
                        ArrayList arrayList = new ArrayList<>();
                        for (Object part : parts) {
                            if (!StringUtils.isBlank((String) part)) {
                                arrayList.add(part);
                            }
                        }
                        promptController.setServers(arrayList);
                    }
                    // The wallet task runs only with the flag set and at least one parsed server.
                    if (z && !list.isEmpty() && !list.isEmpty()) {
                        CoroutineLauncher.launch(ModifierFactory.scopeOf(promptController), null, null, new WalletTaskCoroutine2(promptController, walletId, list, null, 21), 3);
                    }
                    // An amount is applied only alongside a non-blank recipient; an amount given
                    // alone is ignored.
                    if (recipient != null && !StringUtils.isBlank(recipient)) {
                        promptController.setRecipient(recipient);
                        if (amount != null && !StringUtils.isBlank(amount)) {
                            promptController.setAmount(amount);
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Rethrows any throwable, checked ones included, without wrapping.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Stage 1 constructor: all values but promptController and flag are strings, and any of them
     * may be null.
     */
    public PsbtExportCoroutine(String servers, PromptController promptController, String walletId, String extraServers, boolean flag, String recipient, String amount, Continuation continuation) {
        super(2, continuation);
        this.stage = 1;
        this.sourceOrServers = servers;
        this.sessionOrController = promptController;
        this.repositoryOrWalletId = walletId;
        this.contextOrExtraServers = extraServers;
        this.flag = flag;
        this.selectionOrRecipient = recipient;
        this.signingOrAmount = amount;
    }

    /**
     * The unchecked generic cast lets a checked exception pass through a method without a throws
     * clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
