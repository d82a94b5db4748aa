/*
 * Packs five separate coroutine bodies into one suspend lambda, chosen by kind: broadcasting a
 * signed PSBT or raw transaction (0), merging a signer's returned PSBT (1), launching two child
 * jobs for an ElectrumServerSource (2), importing a signer export file (3) and a camera check (4
 * or any other value). A caller builds an instance holding the captured values. Each start goes
 * through invoke, which calls create to copy those values into a fresh instance bound to the new
 * continuation, then runs invokeSuspend on that copy. The three Object slots hold different types
 * per kind, so create and invokeSuspend must cast them the same way the matching constructor
 * stored them. Failures in a body leave as exceptions, except that kind 3 reports file-read
 * failures through its view model instead.
 */
package unnamed;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.pelrador.FinalizedPsbtResult;
import org.pelrador.Psbt;
import org.pelrador.PsbtFinalizeException;
import org.pelrador.Transaction;

public final class PsbtCoroutine extends SuspendLambda implements Function2 {
    /**
     * Not final because create assigns the coroutine scope here for kind 2 after construction;
     * kinds 0 and 1 keep a WalletRepository here, kind 3 a BackupRepository and kind 4 a Context.
     */
    public Object receiver;
    /**
     * The types of these slots depend on kind; the kind 4 constructor puts the message state in
     * secondary and the dismiss action in tertiary, the reverse of its parameter order.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Selects which body create, invoke and invokeSuspend run; any value other than 0 to 3 falls
     * to the camera-check body.
     */
    public final int kind;

    /**
     * General constructor; create uses it to rebuild kinds 0, 1 and 3, passing kind through
     * unchanged.
     */
    public PsbtCoroutine(Object receiver, Object primary, Object secondary, Object tertiary, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Builds a kind 4 lambda; create's default branch passes tertiary before secondary so the
     * swapped slots land back in the right parameters.
     */
    public PsbtCoroutine(Context context, ActionFunction2 onUnavailable, Action onDismiss, MutableState2 message, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.receiver = context;
        this.primary = onUnavailable;
        this.tertiary = onDismiss;
        this.secondary = message;
    }

    /**
     * Builds a kind 2 lambda with receiver left null; create fills it with the scope, and invoke
     * always runs the body on a create copy.
     */
    public PsbtCoroutine(ElectrumServerSource source, ImportCallback2 callback, DeferredHolder holder, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.primary = source;
        this.secondary = callback;
        this.tertiary = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch copies the captured slots into a new instance for the given continuation, so
        // a captured lambda can be started more than once without two runs writing to the same
        // receiver.
        switch (kind) {
            case 0: {
                return new PsbtCoroutine((WalletRepository) receiver, (String) primary, (String) secondary, (Action) tertiary, continuation, 0);
            }
            case 1: {
                return new PsbtCoroutine((WalletRepository) receiver, (String) primary, (String) secondary, (String) tertiary, continuation, 1);
            }
            case 2: {
                PsbtCoroutine psbtCoroutine = new PsbtCoroutine((ElectrumServerSource) primary, (ImportCallback2) secondary, (DeferredHolder) tertiary, continuation);
                // Kind 2 takes the coroutine scope passed in as obj as its receiver, because its
                // body launches children into that scope.
                psbtCoroutine.receiver = obj;
                return psbtCoroutine;
            }
            case 3: {
                return new PsbtCoroutine((BackupRepository) receiver, (Context) primary, (SignerVaultViewModel) secondary, (MutableState2) tertiary, continuation, 3);
            }
            // Reached for kind 4 and for any unknown kind.
            default: {
                return new PsbtCoroutine((Context) receiver, (ActionFunction2) primary, (Action) tertiary, (MutableState2) secondary, continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        // Kinds 0, 1 and 4 return what invokeSuspend returns (a txid string, a MergeOutcome or
        // Unit); kinds 2 and 3 drop it and return Unit.
        switch (kind) {
            case 0: {
                return ((PsbtCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            }
            case 1: {
                return ((PsbtCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            }
            case 2: {
                ((PsbtCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((PsbtCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                return ((PsbtCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    // Finalizes the PSBT (or decodes a finalized transaction), verifies it and broadcasts it.
                    String input = (String) primary;
                    String originalPsbt = (String) secondary;
                    // Rethrows the failure if the coroutine was resumed with one, before any work
                    // starts.
                    ResultKt.throwOnFailure(previousResult);
                    WalletRepository repository = (WalletRepository) receiver;
                    WalletCacheLeases walletCacheLeases = repository.leases;
                    ConnectionManager connection = repository.connection;
                    String txid;
                    // Offline mode is rejected before the input is parsed or any signer is looked
                    // up.
                    if (!connection.isOffline()) {
                        // A null result sends the input down the raw-transaction path in the else
                        // branch.
                        Psbt psbt = WalletRepository.parsePsbt(input);
                        WalletSigners signers = repository.signersFor(originalPsbt);
                        try {
                            Transaction transaction;
                            if (psbt != null) {
                                // The incoming PSBT is checked against the original and the
                                // wallet's signers before finalizing, so a mismatched PSBT fails
                                // here rather than after extraction.
                                repository.verifyPsbt(originalPsbt, psbt, signers);
                                FinalizedPsbtResult result = psbt.finalize_2();
                                if (!result.getCouldFinalize()) {
                                    List<PsbtFinalizeException> errors = result.getErrors();
                                    // Joins the finalize errors into one text with a comma between
                                    // them; a null list gives "Unknown error" instead.
                                    String message = errors != null ? CollectionJoiner.joinToString(errors, ", ", null, null, new ResourceCloser(8), 30)
                                            : "Unknown error";
                                    // The finalized copy is handed to closeAllOrThrow before
                                    // throwing, because the finally below guards only the
                                    // extraction step.
                                    walletCacheLeases.closeAllOrThrow(ArrayUtils.toList(new KeyValuePair[]{DescriptorKeyFactory.create(result.getPsbt(), new ResourceCloser(9))}));
                                    throw new IllegalStateException("Could not finalize PSBT: ".concat(message));
                                }
                                try {
                                    transaction = result.getPsbt().extractTx();
                                } finally {
                                    // Runs whether extraction succeeds or throws, so the finalized
                                    // copy is passed to closeAllOrThrow once on this path.
                                    walletCacheLeases.closeAllOrThrow(ArrayUtils.toList(new KeyValuePair[]{DescriptorKeyFactory.create(result.getPsbt(), new ResourceCloser(10))}));
                                }
                            } else {
                                transaction = new Transaction(WalletRepository.decodeTransaction(input));
                            }
                            try {
                                // Verification comes before the client lookup, the tertiary
                                // callback and broadcast, so a transaction that fails it is not
                                // broadcast and the callback is not invoked.
                                repository.verifyTransaction(originalPsbt, transaction, signers);
                                ServerClient client = connection.activeClient();
                                ((Action) tertiary).invoke();
                                txid = repository.broadcast(client, transaction);
                            } finally {
                                // Hands the transaction to closeAllOrThrow on success and on
                                // failure, before the outer finally does the same for the parsed
                                // PSBT.
                                walletCacheLeases.closeAllOrThrow(ArrayUtils.toList(new KeyValuePair[]{DescriptorKeyFactory.create(transaction, new ResourceCloser(11))}));
                            }
                        } finally {
                            // Outer finally, reached on every exit of the online path, including
                            // when the transaction came from the raw-decode branch and psbt is
                            // null.
                            walletCacheLeases.closeAllOrThrow(ArrayUtils.toList(new KeyValuePair[]{DescriptorKeyFactory.create(psbt, new ResourceCloser(12))}));
                        }
                    } else {
                        CoroutineErrors.throwIllegalState("Cannot broadcast in offline mode");
                        txid = null;
                    }
                    // The broadcast result becomes the coroutine's value, which invoke returns to
                    // the caller.
                    return txid;
                }
                case 1: {
                    // Merges a signer's returned PSBT into the current one and finalizes it when possible.
                    ResultKt.throwOnFailure(previousResult);
                    WalletRepository repository = (WalletRepository) receiver;
                    WalletCacheLeases walletCacheLeases = repository.leases;
                    String input = (String) primary;
                    Psbt psbt = WalletRepository.parsePsbt(input);
                    String originalPsbt = (String) secondary;
                    WalletSigners signers = repository.signersFor(originalPsbt);
                    // The threshold and key list drive both the structure check and the combine
                    // step below.
                    int threshold = signers.threshold;
                    ArrayList keys = signers.keys;
                    if (psbt != null) {
                        String currentText = (String) tertiary;
                        // A blank current PSBT means no signer return has been collected yet, so
                        // the merge starts from the original PSBT.
                        if (StringUtils.isBlank(currentText)) {
                            currentText = originalPsbt;
                        }
                        NetworkMapper.checkNotNull(currentText);
                        Psbt currentPsbt = new Psbt(currentText);
                        Psbt finalizedPsbt = null;
                        Psbt mergedPsbt = null;
                        try {
                            // Counted before merging so a return that adds no signatures can be
                            // told apart further down.
                            int signaturesBefore = repository.countSignatures(currentPsbt);
                            byte[] header = PsbtCombiner.HEADER;
                            // Checks the current text against the expected key count and
                            // threshold, then its keys against the wallet's keys, before the
                            // incoming PSBT is examined.
                            PsbtCombiner.verifyKeys(PsbtCombiner.inspect(currentText, keys.size(), threshold).payload, keys);
                            repository.verifyPsbt(originalPsbt, psbt, signers);
                            String combined = PsbtCombiner.combine(currentText, psbt.serialize(), keys, threshold);
                            try {
                                mergedPsbt = new Psbt(combined);
                            } catch (Exception e) {
                                throw new IllegalStateException("Signed PSBT could not be merged with the current PSBT: "
                                        + e.getMessage());
                            }
                            // Verified again because the value now being checked is the merged
                            // PSBT, not the incoming one.
                            repository.verifyPsbt(originalPsbt, mergedPsbt, signers);
                            // Serialized before finalizing so the unfinalized merged text is what
                            // gets returned when more signatures are needed.
                            String mergedText = mergedPsbt.serialize();
                            int signaturesAfter = repository.countSignatures(mergedPsbt);
                            FinalizedPsbtResult result = mergedPsbt.finalize_2();
                            finalizedPsbt = result.getPsbt();
                            // Finalization is tried before the signature-count check, so a merge
                            // that can be finalized is accepted even if the count did not rise.
                            if (result.getCouldFinalize()) {
                                Transaction transaction = finalizedPsbt.extractTx();
                                try {
                                    repository.verifyTransaction(originalPsbt, transaction, signers);
                                } finally {
                                    // The extracted transaction goes to closeAllOrThrow whether
                                    // verification passes or throws.
                                    walletCacheLeases.closeAllOrThrow(ArrayUtils.toList(new KeyValuePair[]{DescriptorKeyFactory.create(transaction, new ErrorSupplier(14))}));
                                }
                                return new MergeOutcome(finalizedPsbt.serialize(),
                                        "Enough signatures collected. Clench verified the finalized transaction matches the original PSBT.",
                                        true);
                            }
                            // Worked case: 1 signature before and 1 after throws here; 1 before
                            // and 2 after returns the merged text with false as the third
                            // argument.
                            if (signaturesAfter <= signaturesBefore) {
                                throw new IllegalStateException("No new usable signature was found for this PSBT. Check that the signer belongs to this multisig wallet.");
                            }
                            return new MergeOutcome(mergedText,
                                    "Signer return collected; the transaction is not ready. More valid signatures may be needed. If signing cannot continue, discard collected signatures and restart.",
                                    false);
                        } finally {
                            // Passes all four PSBT objects to closeAllOrThrow on every exit of the
                            // merge; finalizedPsbt and mergedPsbt are still null if an earlier
                            // step threw.
                            walletCacheLeases.closeAllOrThrow(ArrayUtils.toList(new KeyValuePair[]{DescriptorKeyFactory.create(finalizedPsbt, new ErrorSupplier(12)),
                                    DescriptorKeyFactory.create(mergedPsbt, new ErrorSupplier(13)),
                                    DescriptorKeyFactory.create(currentPsbt, new ErrorSupplier(10)),
                                    DescriptorKeyFactory.create(psbt, new ErrorSupplier(11))}));
                        }
                    }
                    // Input that is not a PSBT is taken as a finalized transaction; the current
                    // PSBT in tertiary is not consulted on this path.
                    Transaction transaction = new Transaction(WalletRepository.decodeTransaction(input));
                    try {
                        repository.verifyTransaction(originalPsbt, transaction, signers);
                        // The trimmed input itself is returned, not a re-serialized transaction.
                        return new MergeOutcome(StringUtils.trim(input).toString(),
                                "Clench imported a finalized transaction and verified it matches the original PSBT.",
                                true);
                    } finally {
                        walletCacheLeases.closeAllOrThrow(ArrayUtils.toList(new KeyValuePair[]{DescriptorKeyFactory.create(transaction, new ErrorSupplier(9))}));
                    }
                }
                case 2: {
                    ResultKt.throwOnFailure(previousResult);
                    CoroutineScope coroutineScope = (CoroutineScope) receiver;
                    ElectrumServerSource source;
                    // The first child gets the source and callback; the second gets the same
                    // source and the deferred holder.
                    ImportStep importStep = new ImportStep(source = (ElectrumServerSource) primary, (ImportCallback2) secondary, null, 0);
                    // UNDISPATCHED makes each child run on the current thread until its first
                    // suspension before launch returns, so the import step starts before the
                    // second child is launched.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    CoroutineLauncher.launch(coroutineScope, null, start, importStep, 1);
                    CoroutineLauncher.launch(coroutineScope, null, start, new SuspendAction(source, (DeferredHolder) tertiary, null, 20), 1);
                    // Returns without waiting for either child to finish.
                    return unit;
                }
                case 3: {
                    // Reads the selected signer export file and hands its contents to the view model.
                    SignerVaultViewModel viewModel = (SignerVaultViewModel) secondary;
                    ResultKt.throwOnFailure(previousResult);
                    MutableState2 mutableState2 = (MutableState2) tertiary;
                    // The selection state is read twice, once for the picked file and once for the
                    // action; both reads must give a non-null result for the import to go ahead.
                    FileSelectionResult selectionResult = (FileSelectionResult) mutableState2.getValue();
                    PickerOutcome outcome = selectionResult != null ? selectionResult.selection : null;
                    PickedFile pickedFile = outcome instanceof PickedFile ? (PickedFile) outcome : null;
                    if (pickedFile != null) {
                        FileSelectionResult currentResult = (FileSelectionResult) mutableState2.getValue();
                        BackupAction action = currentResult != null ? currentResult.action : null;
                        BackupAction importAction = BackupAction.MULTISIG_SIGNER_IMPORT;
                        // Any other action, a selection that is not a PickedFile, an unresolved
                        // file, a missing uri or a target that is not a SignerSlot falls through
                        // to return Unit with no error shown.
                        if (action == importAction) {
                            BackupFile backupFile = ((BackupRepository) receiver).resolve(importAction, pickedFile);
                            BackupTarget target = backupFile != null ? backupFile.target : null;
                            SignerSlot slot = target instanceof SignerSlot ? (SignerSlot) target : null;
                            Integer signerIndex = slot != null ? new Integer(slot.index) : null;
                            if ((backupFile != null ? backupFile.uri : null) != null && signerIndex != null) {
                                try {
                                    String text;
                                    // Opening the uri can throw, for example
                                    // FileNotFoundException; the catch below turns any Exception
                                    // into a view-model error.
                                    InputStream inputStream = ((Context) primary).getContentResolver()
                                            .openInputStream(Uri.parse(backupFile.uri));
                                    // A null stream leaves text null, which is reported the same
                                    // way as an empty file.
                                    if (inputStream == null) {
                                        text = null;
                                    } else {
                                        Charset charset = Charsets.UTF_8;
                                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                                        try {
                                            // Reading is capped by passing 65536 to readLimited.
                                            text = ModifierFactory.readLimited(bufferedReader, 65536);
                                        } catch (Throwable e) {
                                            // On failure the reader and the failure go to
                                            // closeFinally before the failure is rethrown; an
                                            // Exception then lands in the catch below.
                                            ButtonRow.closeFinally(bufferedReader, e);
                                            throw e;
                                        }
                                        // Closing the BufferedReader also closes the wrapped input
                                        // stream.
                                        bufferedReader.close();
                                    }
                                    if (text != null && !StringUtils.isBlank(text)) {
                                        // The trimmed text is stored for the signer at the slot's
                                        // index, with null as the second argument.
                                        viewModel.updateSigner(signerIndex, null, StringUtils.trim(text).toString());
                                        return unit;
                                    }
                                    viewModel.setError("Selected signer export file was empty");
                                    return unit;
                                } catch (Exception e) {
                                    // Any Exception from opening or reading becomes a message on
                                    // the view model instead of failing the coroutine.
                                    viewModel.setError("Could not read signer export file: " + e.getMessage());
                                }
                            }
                        }
                    }
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(previousResult);
                    // When the camera is available nothing happens and Unit is returned.
                    if (!CoroutineLauncher.isCameraAvailable((Context) receiver)) {
                        ((MutableState2) secondary).setValue("Camera not available. Paste your xpub or descriptor below instead.");
                        ActionFunction2 onUnavailable = (ActionFunction2) primary;
                        // The optional callback gets the same text placed in the message state;
                        // the tertiary action then runs whether or not the callback was present.
                        if (onUnavailable != null) {
                            onUnavailable.invoke("Camera not available. Paste your xpub or descriptor below instead.");
                        }
                        ((Action) tertiary).invoke();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the wrapped calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the path.
        throw (T) thrown;
    }
}
