/*
 * Callback that runs one NFC card command for the index it receives, in one of two modes fixed by
 * the constructor that built it. Mode 0 reads status and passes no secret. Mode 1 looks up a
 * passphrase for the index and runs an import with it. Both modes pass the same activity, adapter,
 * view model, state holders and cancel flag on to ButtonRow.performNfcCommand.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcCommandHandler implements ActionFunction2 {
   public final Activity activity;
   public final NfcAdapter nfcAdapter;
   public final AnswerMap pinInput;
   public final SignerVaultViewModel pinHandler;
   public final AnswerMap passwordInput;
   public final AnswerMap wordProvider;
   public final MutableStateHolder statusState;
   public final MutableStateHolder errorState;
   public final MutableStateHolder resultState;
   public final AtomicBoolean cancelled;
   public final int mode;

    public NfcCommandHandler(
            Activity activity, NfcAdapter nfcAdapter, AnswerMap pinInput, SignerVaultViewModel pinHandler,
            AnswerMap passwordInput, AnswerMap wordProvider, MutableStateHolder statusState,
            MutableStateHolder errorState, MutableStateHolder resultState, AtomicBoolean cancelled
    ) {
        this.mode = 0;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.pinInput = pinInput;
        this.pinHandler = pinHandler;
        this.passwordInput = passwordInput;
        this.wordProvider = wordProvider;
        this.statusState = statusState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.cancelled = cancelled;
    }

    /**
     * Differs from the first constructor only in parameter order and in setting mode 1; fields are
     * still assigned by name, so callers must match this order.
     */
    public NfcCommandHandler(
            AnswerMap pinInput, Activity activity, NfcAdapter nfcAdapter, AnswerMap passwordInput,
            SignerVaultViewModel pinHandler, AnswerMap wordProvider, MutableStateHolder statusState,
            MutableStateHolder errorState, MutableStateHolder resultState, AtomicBoolean cancelled
    ) {
        this.mode = 1;
        this.pinInput = pinInput;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.passwordInput = passwordInput;
        this.pinHandler = pinHandler;
        this.wordProvider = wordProvider;
        this.statusState = statusState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.cancelled = cancelled;
    }

   @Override
   public final Object invoke(Object param1) {
      int mode = this.mode;
      Unit result = Unit.INSTANCE;
      switch (mode) {
         case 0: {
            // param1 must be a non-null Integer, since unboxing a null throws.
            int index = (Integer) param1;
            CosignerRole kind = CosignerRole.READ_STATUS;
            ButtonRow.performNfcCommand(this.activity, this.nfcAdapter, this.pinInput, this.pinHandler, this.passwordInput, this.wordProvider, this.statusState, this.errorState, this.resultState, this.cancelled, index, kind, null);
            return result;
         }
         default: {
            Integer key = (Integer) param1;
            int index = key;
            // In this mode pinInput serves as the index-to-passphrase map, looked up with the
            // boxed index.
            AnswerMap words = this.pinInput;
            String passphrase = (String) words.get(key);
            // A missing entry becomes an empty char array rather than null.
            char[] chars = (passphrase == null ? "" : passphrase).toCharArray();
            // Compared with mode 0, the maps sit in different positions: passwordInput third,
            // wordProvider fifth and pinInput sixth, so reordering either call changes which map
            // the command reads.
            ButtonRow.performNfcCommand(this.activity, this.nfcAdapter, this.passwordInput, this.pinHandler, this.wordProvider, words, this.statusState, this.errorState, this.resultState, this.cancelled, index, CosignerRole.IMPORT_BIP48, chars);
            return result;
         }
      }
   }
}
