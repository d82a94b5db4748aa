/*
 * Coroutine body that finishes a file pick for a PSBT. For an import it reads the chosen file,
 * Base64-encodes the bytes and passes them to importSigned for the wallet. For an export it
 * decodes encodedPsbt and writes the bytes to the chosen file. The body runs to the end inside one
 * invokeSuspend call without suspending, and it shows a toast on read or write failures instead of
 * throwing.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class PsbtFileCoroutine extends SuspendLambda implements Function2 {
    public final boolean canSave;
    public final PsbtHolder psbtHolder;
    public final BackupRepository transactionRepo;
    public final String encodedPsbt;
    public final Context context;
    public final PsbtSigningViewModel walletRepo;
    public final String walletId;
    public final MutableState2 fileState;
    public final MutableState2 uiState;

    public PsbtFileCoroutine(
            boolean canSave,
            PsbtHolder psbtHolder,
            BackupRepository transactionRepo,
            String encodedPsbt,
            Context context,
            PsbtSigningViewModel walletRepo,
            String walletId,
            MutableState2 fileState,
            MutableState2 uiState,
            Continuation continuation
    ) {
        super(2, continuation);
        this.canSave = canSave;
        this.psbtHolder = psbtHolder;
        this.transactionRepo = transactionRepo;
        this.encodedPsbt = encodedPsbt;
        this.context = context;
        this.walletRepo = walletRepo;
        this.walletId = walletId;
        this.fileState = fileState;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PsbtFileCoroutine(
                this.canSave,
                this.psbtHolder,
                this.transactionRepo,
                this.encodedPsbt,
                this.context,
                this.walletRepo,
                this.walletId,
                this.fileState,
                this.uiState,
                continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a fresh copy directly and returns Unit once the body has finished.
        PsbtFileCoroutine coroutine = (PsbtFileCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) continuation
        );
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(value);
            FileSelectionResult result = (FileSelectionResult) this.fileState.getValue();
            ComposeUiSupport content = result != null ? result.content : null;
            FileUriContent uriContent = content instanceof FileUriContent ? (FileUriContent) content : null;

            Unit unit = Unit.INSTANCE;
            // Nothing happens unless the pick produced URI content, saving is allowed and a PSBT
            // holder exists.
            if (uriContent == null || !this.canSave || this.psbtHolder == null) {
                return unit;
            }

            FileSelectionResult current = (FileSelectionResult) this.fileState.getValue();
            // A selection that brought back no file (cancelled) is not processed.
            if (current != null && current.cancelled) {
                return unit;
            }

            // The review must be acknowledged and a transaction review must be present; if either
            // is missing the method returns.
            if (!((UiState8) this.uiState.getValue()).reviewAcknowledged
                    || ((UiState8) this.uiState.getValue()).transactionReview == null) {
                return unit;
            }

            FileSelectionResult selection = (FileSelectionResult) this.fileState.getValue();
            // Only the two hardware PSBT actions are handled; any other action, or a null one,
            // falls through to return Unit.
            BackupAction action = selection != null ? selection.action : null;

            if (action == BackupAction.HARDWARE_PSBT_IMPORT) {
                // takeResult turns the picked content into a file for this action. A file URI and
                // a non-blank encodedPsbt are both required, even on this import path, which reads
                // only from the file.
                BackupFile file = this.transactionRepo.takeResult(BackupAction.HARDWARE_PSBT_IMPORT, uriContent);
                if ((file != null ? file.uri : null) != null && !StringUtils.isBlank(this.encodedPsbt)) {
                    try {
                        byte[] bytes = null;
                        // openInputStream can return null; in that case nothing is imported and
                        // the method returns without a toast.
                        InputStream stream = this.context.getContentResolver().openInputStream(Uri.parse(file.uri));
                        if (stream != null) {
                            try {
                                bytes = ModifierFactory.readAllBytes(stream);
                            } catch (Throwable error) {
                                // On a read error the stream is closed with the error attached,
                                // and the error then reaches the catch below, which shows a toast.
                                ButtonRow.closeFinally(stream, error);
                                throw error;
                            }
                            stream.close();
                        }

                        if (bytes != null) {
                            // Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks.
                            String encoded = Base64.encodeToString(bytes, 2);
                            encoded.getClass();
                            this.walletRepo.importSigned(this.walletId, encoded);
                        }
                        return unit;
                    } catch (Exception error) {
                        // After the toast, control falls through to the final return of Unit.
                        Toast.makeText(this.context, "Failed to read file: " + error.getMessage(), 0).show();
                    }
                }
            } else if (action == BackupAction.HARDWARE_PSBT_EXPORT) {
                BackupFile file = this.transactionRepo.takeResult(BackupAction.HARDWARE_PSBT_EXPORT, uriContent);
                if ((file != null ? file.uri : null) != null && !StringUtils.isBlank(this.encodedPsbt)) {
                    try {
                        // An invalid Base64 string throws IllegalArgumentException here, which the
                        // catch below reports as a save failure.
                        byte[] bytes = Base64.decode(this.encodedPsbt, 0);
                        try {
                            // Mode "wt" opens the file for writing and truncates it, so an
                            // existing file is replaced rather than appended to.
                            OutputStream stream = this.context.getContentResolver().openOutputStream(Uri.parse(file.uri), "wt");
                            if (stream == null) {
                                throw new IllegalStateException("Could not open output file");
                            }
                            try {
                                stream.write(bytes);
                            } catch (Throwable error) {
                                ButtonRow.closeFinally(stream, error);
                                throw error;
                            }
                            stream.close();
                        } finally {
                            // Wipe the decoded PSBT whether or not the write succeeded
                            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                        }

                        Toast.makeText(this.context, "PSBT saved", 0).show();
                        return unit;
                    } catch (Exception error) {
                        Toast.makeText(this.context, "Save failed: " + error.getMessage(), 0).show();
                    }
                }
            }

            return unit;
        } catch (Throwable thrown) {
            // Any throwable, including a checked one, leaves unchanged through the unchecked cast
            // in sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows its argument as it is. The type parameter lets a checked exception pass without a
     * throws clause, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
