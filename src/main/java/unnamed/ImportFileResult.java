package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The import form's picked file (BackupAction.WALLET_IMPORT): its text becomes the form's text. */
final class ImportFileResult {
    private ImportFileResult() {
    }

    /**
     * Takes the file picked for the import form, once the picker delivered it: its text (at most
     * 65536 characters, trimmed) goes to the view model and its name to the status; an empty or
     * unreadable file shows as the error.
     */
    static void take(BackupRepository files, NfcSessionController model, MutableState2 errorState, MutableState2 statusState,
            Context context, Composer composer) {
        Object completed = ((LongStateValue) UtilHelpers.collectState(files.completed, composer)).getValue();
        AnimationDefaults.disposableEffect(completed, ignored -> {
            BackupFile file = files.takeResult(BackupAction.WALLET_IMPORT, new FileRequest(null));
            if (file != null && file.uri != null) {
                try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(file.uri))) {
                    String text = stream == null ? null
                            : ModifierFactory.readLimited(new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8)), 65536);
                    if (text == null || text.trim().isEmpty()) {
                        errorState.setValue("Selected file was empty");
                    } else {
                        errorState.setValue(null);
                        model.update(text.trim());
                        statusState.setValue("Loaded " + Uri.parse(file.uri).getLastPathSegment());
                    }
                } catch (Exception e) {
                    errorState.setValue("Could not read file: " + e.getMessage());
                }
            }
            return (kotlinx.coroutines.DisposableHandle) () -> {
            };
        }, composer);
    }
}
