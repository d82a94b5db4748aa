/*
 * Checks NFC prerequisites and, if they hold, starts a hardware-wallet NFC session through
 * AppLogger.startNfcSession, writing the first failed check as a message into errorMessage. The
 * object holds shared MutableState2 holders, the adapter, activity, context, a busy flag and an
 * NfcSessionController, all passed in and handed on to the session start. invoke() reads and
 * writes those holders rather than returning data. The constructor used fixes which of two flows
 * invoke() runs: one keyed on whether uriState holds a Uri, the other driven by the wallet type
 * chosen in walletState. Each call returns UnitValue.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcReadAction implements Action {
   // Selects which of the two actions invoke() performs.
   public final int state;
   public final NfcAdapter nfcAdapter;
   public final Activity activity;
   public final NfcSessionController signer;
   public final MutableState2 uriState;
   public final Action readerAction;
   public final MutableState2 errorMessage;
   public final MutableState2 walletState;
   public final MutableState2 pinState;
   public final MutableState2 signedFlag;
   public final MutableState2 counter;
   public final MutableState2 tapState;
   public final MutableState2 cardState;
   public final MutableState2 fileState;
   /**
    * Shared with the session start; this class only forwards it and never reads or sets it itself.
    */
   public final AtomicBoolean busy;
   public final Context context;
   public final MutableState2 signState;
   public final MutableState2 keyState;
   public final MutableState2 nonceState;
   public final MutableState2 pubKeyState;
   public final MutableState2 chainState;
   public final MutableState2 resultState;

   /**
    * Builds the flow-0 action; Java picks this overload over the other because its first parameter
    * is the NfcAdapter while the other begins with the uri holder, so argument order alone selects
    * the flow.
    */
   public NfcReadAction(
      NfcAdapter nfcAdapter,
      Activity activity,
      NfcSessionController signer,
      MutableState2 uriState,
      Action readerAction,
      MutableState2 errorMessage,
      MutableState2 walletState,
      MutableState2 pinState,
      MutableState2 signedFlag,
      MutableState2 counter,
      MutableState2 tapState,
      MutableState2 cardState,
      MutableState2 fileState,
      AtomicBoolean busy,
      Context context,
      MutableState2 signState,
      MutableState2 keyState,
      MutableState2 nonceState,
      MutableState2 pubKeyState,
      MutableState2 chainState,
      MutableState2 resultState
   ) {
      this.state = 0;
      this.nfcAdapter = nfcAdapter;
      this.activity = activity;
      this.signer = signer;
      this.uriState = uriState;
      this.readerAction = readerAction;
      this.errorMessage = errorMessage;
      this.walletState = walletState;
      this.pinState = pinState;
      this.signedFlag = signedFlag;
      this.counter = counter;
      this.tapState = tapState;
      this.cardState = cardState;
      this.fileState = fileState;
      this.busy = busy;
      this.context = context;
      this.signState = signState;
      this.keyState = keyState;
      this.nonceState = nonceState;
      this.pubKeyState = pubKeyState;
      this.chainState = chainState;
      this.resultState = resultState;
   }

   /**
    * Builds the flow-1 action from the same kinds of values in a different parameter order; state
    * 1 sends invoke() to its default branch.
    */
   public NfcReadAction(
      MutableState2 uriState,
      NfcAdapter nfcAdapter,
      Activity activity,
      NfcSessionController signer,
      MutableState2 errorMessage,
      MutableState2 walletState,
      MutableState2 pinState,
      MutableState2 signedFlag,
      Action readerAction,
      MutableState2 counter,
      MutableState2 tapState,
      MutableState2 cardState,
      AtomicBoolean busy,
      Context context,
      MutableState2 fileState,
      MutableState2 signState,
      MutableState2 keyState,
      MutableState2 nonceState,
      MutableState2 pubKeyState,
      MutableState2 chainState,
      MutableState2 resultState
   ) {
      this.state = 1;
      this.uriState = uriState;
      this.nfcAdapter = nfcAdapter;
      this.activity = activity;
      this.signer = signer;
      this.errorMessage = errorMessage;
      this.walletState = walletState;
      this.pinState = pinState;
      this.signedFlag = signedFlag;
      this.readerAction = readerAction;
      this.counter = counter;
      this.tapState = tapState;
      this.cardState = cardState;
      this.busy = busy;
      this.context = context;
      this.fileState = fileState;
      this.signState = signState;
      this.keyState = keyState;
      this.nonceState = nonceState;
      this.pubKeyState = pubKeyState;
      this.chainState = chainState;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke() {
      // Any state other than 0 falls to the default branch; the constructors only ever set 0 or 1.
      int state = this.state;
      Unit result = UnitValue.INSTANCE;
      switch (state) {
         case 0:
            MutableState2 uriState = this.uriState;
            Uri uri = (Uri)uriState.getValue();
            NfcAdapter adapter = this.nfcAdapter;
            Activity activity = this.activity;
            Action readerAction = this.readerAction;
            MutableState2 errorMessage = this.errorMessage;
            MutableState2 walletState = this.walletState;
            MutableState2 pinState = this.pinState;
            // Without a pending Uri the checks run in a fixed order and only the first failure is
            // shown: with no adapter and no wallet chosen, for example, the message is the
            // hardware one, not the wallet one.
            if (uri == null) {
               if (adapter == null) {
                  errorMessage.setValue("This phone does not report NFC hardware");
               } else if (!adapter.isEnabled()) {
                  errorMessage.setValue("NFC is off in Android settings");
               } else if (activity == null) {
                  errorMessage.setValue("NFC reader is unavailable in this view");
               } else if (walletState.getValue() == null) {
                  errorMessage.setValue("Choose a hardware wallet first");
               } else if (!PinField.isValid((String)pinState.getValue())) {
                  errorMessage.setValue("Enter a valid TAPSIGNER PIN");
               } else {
                  // With every check passed, the reader action is run directly instead of starting
                  // a session here, and signedFlag is then set to true.
                  readerAction.invoke();
                  Boolean flag = true;
                  this.signedFlag.setValue(flag);
               }
            } else if (adapter == null) {
               errorMessage.setValue("This phone does not report NFC hardware");
            } else if (!adapter.isEnabled()) {
               errorMessage.setValue("NFC is off in Android settings");
            } else if (activity == null) {
               errorMessage.setValue("NFC reader is unavailable in this view");
            } else if (!PinField.isValid((String)pinState.getValue())) {
               errorMessage.setValue("Re-enter a valid TAPSIGNER PIN");
            } else {
               // The controller is reset and the error cleared only after every check passes, so a
               // rejected attempt leaves both as they were; counter restarts at 0 before the
               // session begins.
               NfcSessionController signer = this.signer;
               signer.reset();
               errorMessage.setValue(null);
               Long zero = 0L;
               MutableState2 counter = this.counter;
               counter.setValue(zero);
               // This path always uses the TAPSIGNER device type rather than the one held in
               // walletState, and the PIN goes to the session as a char array.
               DeviceType deviceType = DeviceType.TAPSIGNER;
               char[] pin = ((String)pinState.getValue()).toCharArray();
               AppLogger.startNfcSession(
                  readerAction,
                  activity,
                  adapter,
                  errorMessage,
                  this.tapState,
                  this.cardState,
                  this.fileState,
                  this.busy,
                  this.context,
                  signer,
                  uriState,
                  this.signState,
                  this.keyState,
                  this.nonceState,
                  walletState,
                  this.pubKeyState,
                  pinState,
                  this.chainState,
                  this.resultState,
                  counter,
                  deviceType,
                  pin,
                  4194304
               );
            }

            return result;
         default:
            // Flow 1 stores Boolean false into uriState before any check, so this happens even
            // when a check then fails.
            Boolean cleared = false;
            this.uriState.setValue(cleared);
            NfcAdapter nfcAdapter = this.nfcAdapter;
            MutableState2 error = this.errorMessage;
            // Same check chain as the no-Uri case of flow 0, each failure writing its message and
            // stopping there.
            if (nfcAdapter == null) {
               error.setValue("This phone does not report NFC hardware");
            } else if (!nfcAdapter.isEnabled()) {
               error.setValue("NFC is off in Android settings");
            } else {
               Activity currentActivity = this.activity;
               if (currentActivity == null) {
                  error.setValue("NFC reader is unavailable in this view");
               } else {
                  MutableState2 wallet = this.walletState;
                  if (wallet.getValue() == null) {
                     error.setValue("Choose a hardware wallet first");
                  } else {
                     MutableState2 pinValue = this.pinState;
                     if (!PinField.isValid((String)pinValue.getValue())) {
                        error.setValue("Enter a valid TAPSIGNER PIN");
                     } else {
                        NfcSessionController session = this.signer;
                        session.reset();
                        error.setValue(null);
                        // signedFlag gets a Long 0 here, and the device type comes from the wallet
                        // selection already checked non-null above.
                        Long start = 0L;
                        MutableState2 signedFlag = this.signedFlag;
                        signedFlag.setValue(start);
                        DeviceType selected = (DeviceType)wallet.getValue();
                        char[] pinChars = ((String)pinValue.getValue()).toCharArray();
                        // The holders are passed in a different order than in flow 0, so positions
                        // do not line up with the earlier call: counter sits where tapState did,
                        // fileState where uriState did, and signedFlag where counter did.
                        AppLogger.startNfcSession(
                           this.readerAction,
                           currentActivity,
                           nfcAdapter,
                           error,
                           this.counter,
                           this.tapState,
                           this.cardState,
                           this.busy,
                           this.context,
                           session,
                           this.fileState,
                           this.signState,
                           this.keyState,
                           this.nonceState,
                           wallet,
                           this.pubKeyState,
                           pinValue,
                           this.chainState,
                           this.resultState,
                           signedFlag,
                           selected,
                           pinChars,
                           8388608
                        );
                     }
                  }
               }
            }

            return result;
      }
   }
}
