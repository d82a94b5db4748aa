/*
 * Coroutine body that, when the selected file request was the sweep WIF import, takes the chosen
 * file from the repository, reads it as UTF-8 text and loads it into the screen's key state. On
 * success the key type and text are set and the error cleared, and if the sweep step is at Source
 * the importer is signalled; blank files and read failures set an error message instead. create
 * copies all captured state into a fresh instance for each run, and invoke runs that instance
 * straight through with Unit.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class ImportWifFileTask extends SuspendLambda implements Function2 {

    public final BackupRepository repository;
    public final BackupTarget mode;
    public final MutableState2 dataSourceState;
    public final Context context;
    public final MessageSink wifImporter;
    public final MutableState2 errorState;
    public final MutableState2 keyTypeState;
    public final MutableState2 keyTextState;
    public final MutableState2 sourceTypeState;

    public ImportWifFileTask(BackupRepository repository, BackupTarget mode, MutableState2 dataSourceState, Context context, MessageSink wifImporter, MutableState2 errorState, MutableState2 keyTypeState, MutableState2 keyTextState, MutableState2 sourceTypeState, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.mode = mode;
        this.dataSourceState = dataSourceState;
        this.context = context;
        this.wifImporter = wifImporter;
        this.errorState = errorState;
        this.keyTypeState = keyTypeState;
        this.keyTextState = keyTextState;
        this.sourceTypeState = sourceTypeState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImportWifFileTask(this.repository, this.mode, this.dataSourceState, this.context, this.wifImporter, this.errorState, this.keyTypeState, this.keyTextState, this.sourceTypeState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only cast here; create ignores it. invoke returns Unit, which is also what
        // invokeSuspend returns unless it throws.
        ImportWifFileTask task = (ImportWifFileTask) create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure.
        ResultKt.throwOnFailure(result);
        FileSelectionResult selection = (FileSelectionResult)this.dataSourceState.getValue();
        // A missing selection gives a null action, which never equals the sweep import action, so
        // the task does nothing.
        BackupAction action = selection != null ? selection.action : null;
        BackupAction sweepImport = BackupAction.SWEEP_WIF_IMPORT;
        if (action == sweepImport) {
            // A null file or a file without a URI ends the task without touching any state.
            BackupFile file = this.repository.takeResult(sweepImport, this.mode);
            if (file != null) {
                String uriString = file.uri;
                if (uriString != null) {
                    Context context = this.context;
                    MessageSink wifImporter = this.wifImporter;
                    MutableState2 errorState = this.errorState;
                    MutableState2 keyTypeState = this.keyTypeState;
                    MutableState2 keyTextState = this.keyTextState;
                    MutableState2 sourceTypeState = this.sourceTypeState;

                    try {
                        String text;
                        // openInputStream may return null; that case is treated like an empty file
                        // below.
                        InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uriString));
                        if (stream != null) {
                            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                            try {
                                // Reads at most 65536 characters of the file.
                                text = ModifierFactory.readLimited(reader, 65536);
                            } catch (Throwable e) {
                                // If reading throws, the reader is closed through closeFinally
                                // with that exception before it propagates to the outer catch.
                                try {
                                    throw e;
                                } finally {
                                    ButtonRow.closeFinally(reader, e);
                                }
                            }
                            // The normal path closes the reader here; the error path already
                            // closed it above.
                            reader.close();
                        } else {
                            text = null;
                        }

                        // Null text from a null stream and text rejected by StringUtils.isBlank
                        // both end in the empty-file error.
                        if (text != null && !StringUtils.isBlank((CharSequence) text)) {
                            keyTypeState.setValue(KeyFormat.WifPrivateKey);
                            // The key text is stored after StringUtils.trim, and the error is
                            // cleared only once a key was accepted.
                            keyTextState.setValue(StringUtils.trim(text).toString());
                            errorState.setValue((Object) null);
                            // The importer is signalled only while the sweep is still on its
                            // Source step; at any other step the key is just filled in.
                            if ((SweepStep) sourceTypeState.getValue() == SweepStep.Source) {
                                wifImporter.send();
                            }
                        } else {
                            errorState.setValue("Selected file was empty");
                        }
                    } catch (Exception e) {
                        // Any exception while opening or reading, such as a missing file, becomes
                        // a message carrying the exception text.
                        errorState.setValue("Could not read file: " + e.getMessage());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

}
