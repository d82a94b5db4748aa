/*
 * Handles each NFC tag the adapter reports and passes the outcome to the activity's UI thread.
 * When no password is held, it reads the card's status, checks the card's reported mode and posts
 * an import task carrying that status. When a password is held, it builds a cosigner setup from
 * the card and posts a cosigner task with it. The builder used depends on the wallet's script type
 * and network. Any failure is posted as an import task that carries the error. A shared busy flag
 * turns away taps that arrive while one is still being handled, and the state holders are passed
 * on to the posted tasks.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcCardReader implements NfcAdapter.ReaderCallback {
    public final Activity activity;
    public final MutableState2 passwordHolder;
    public final AtomicBoolean busy;
    public final MutableState2 resultHolder;
    public final MutableState2 errorHolder;
    public final Activity hostActivity;
    public final NfcAdapter nfcAdapter;
    public final MutableState2 statusHolder;
    public final MutableState2 stateHolder;
    public final MutableState2 walletConfigHolder;
    public final SignerFactory signerFactory;

    public NfcCardReader(
            Activity activity,
            MutableState2 passwordHolder,
            AtomicBoolean busy,
            MutableState2 resultHolder,
            MutableState2 errorHolder,
            Activity hostActivity,
            NfcAdapter nfcAdapter,
            MutableState2 statusHolder,
            MutableState2 stateHolder,
            MutableState2 walletConfigHolder,
            SignerFactory signerFactory
    ) {
        this.activity = activity;
        this.passwordHolder = passwordHolder;
        this.busy = busy;
        this.resultHolder = resultHolder;
        this.errorHolder = errorHolder;
        this.hostActivity = hostActivity;
        this.nfcAdapter = nfcAdapter;
        this.statusHolder = statusHolder;
        this.stateHolder = stateHolder;
        this.walletConfigHolder = walletConfigHolder;
        this.signerFactory = signerFactory;
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        LongStateValue walletHolder = walletConfigHolder;
        SignerFactory signerFactory = this.signerFactory;
        // The password is read before the busy check, so the branch below follows whatever the
        // holder held at the moment the tag arrived.
        char[] password = (char[]) passwordHolder.getValue();
        // Only one tag is handled at a time.
        if (!busy.compareAndSet(false, true)) {
            // A tag that arrives while another is being handled is dropped, and nothing is posted
            // for it.
            return;
        }
        try {
            // With no password yet, only the card's status is read and no setup is built.
            if (password == null) {
                var status = CardReader.readStatus(tag);
                if (!status.isTapsigner) {
                    // This is caught below and reaches the UI as an error task, the same way card
                    // read failures do.
                    throw new IllegalStateException("Coinkite NFC card is not reporting TAPSIGNER mode");
                }
                activity.runOnUiThread(new NfcImportTask(status, resultHolder, errorHolder, hostActivity, nfcAdapter, statusHolder, passwordHolder, stateHolder, 1));
            } else {
                CosignerSetup cosigner;
                // Only this exact script type string uses the native-segwit builder; every other
                // value, including a differently cased one, takes the general builder.
                if (((WalletUiState) walletHolder.getValue()).scriptType.equals("SINGLE_SIG_NATIVE_SEGWIT")) {
                    cosigner = SetupUtils.buildNativeSegwitCosigner(tag, password, ((WalletUiState) walletHolder.getValue()).isTestnet);
                } else {
                    cosigner = SetupUtils.buildCosigner(
                            tag,
                            password,
                            ((WalletUiState) walletHolder.getValue()).isTestnet,
                            true,
                            true
                    );
                }
                activity.runOnUiThread(new NfcCosignerTask(signerFactory, cosigner, resultHolder, errorHolder, hostActivity, nfcAdapter, statusHolder, passwordHolder, stateHolder));
            }
        } catch (Throwable error) {
            // Catching Throwable means errors from both branches, and from building either task,
            // are reported through the error holder instead of escaping the callback.
            activity.runOnUiThread(new NfcImportTask(error, errorHolder, resultHolder, hostActivity, nfcAdapter, statusHolder, passwordHolder, stateHolder, 2));
        } finally {
            // The flag is cleared even after a failure, so the next tap is processed.
            busy.set(false);
        }
    }
}
