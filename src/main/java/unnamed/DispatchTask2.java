/*
 * Runnable that carries six untyped arguments and a branch selector, and when run casts them per
 * branch to apply one UI state update. The updates are: forwarding a network and account result to
 * a handler, reporting a TAPSIGNER signing failure, showing TAPSIGNER setup status, starting a
 * SATSCARD sweep, or reporting a SATSCARD read failure. Callers must put objects of exactly the
 * types each branch casts to in the matching positions, or run fails with ClassCastException.
 * Apart from the handler call and the sweep launch, every branch works by writing MutableState2
 * holders.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run: values 0 to 3 pick specific cases, and any other value falls
     * through to the SATSCARD read-failure handler.
     */
    public final int branch;
    /**
     * The six payload slots have no fixed meaning; their required type depends entirely on branch,
     * as cast in run.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Stores the arguments x to w in order as first to sixth; nothing is checked or cast until
     * run.
     */
    public DispatchTask2(Object x, Object y, Object z, Object u, Object v, Object w, int branch) {
        this.branch = branch;
        this.first = x;
        this.second = y;
        this.third = z;
        this.fourth = u;
        this.fifth = v;
        this.sixth = w;
    }

    @Override
    public final void run() {
        // Copies the fields into locals because each case reads the same slots differently, e.g.
        // slot one is a ResultHandler in case 0 but an AtomicBoolean in case 1.
        int branch = this.branch;
        Object six = this.sixth;
        Object five = this.fifth;
        Object four = this.fourth;
        Object three = this.third;
        Object two = this.second;
        Object one = this.first;
        switch (branch) {
            // Passes two networks, two accounts and a map entry to the handler unchanged.
            case 0:
                ((ResultHandler) one).handle(
                        (Network3) two,
                        (Network3) three,
                        (Account) four,
                        (Account) five,
                        (Map.Entry) six
                );
                break;
            case 1: {
                AtomicBoolean cancelled = (AtomicBoolean) one;
                SignResult request = (SignResult) two;
                Throwable error = (Exception) three;
                MutableState2 activeSign = (MutableState2) four;
                MutableState2 errorText = (MutableState2) five;
                MutableState2 statusText = (MutableState2) six;
                // A set cancel flag drops the failure entirely, so a cancelled request leaves
                // every state holder as it was.
                if (!cancelled.get()) {
                    SignResult value = (SignResult) activeSign.getValue();
                    // Only report the failure if it belongs to the signing request still in progress.
                    if (value != null && value.getId() == request.getId()) {
                        String message = error.getMessage();
                        // Uses a fixed text when the exception has no message, then clears the
                        // status text and the active request.
                        errorText.setValue(message == null ? "TAPSIGNER NFC signing failed" : message);
                        statusText.setValue(null);
                        activeSign.setValue(null);
                    }
                }
                break;
            }
            case 2: {
                CoinkiteTapCardStatus status = (CoinkiteTapCardStatus) one;
                MutableState2 errorText = (MutableState2) two;
                MutableState2 infoText = (MutableState2) three;
                MutableState2 uninitialized = (MutableState2) four;
                MutableState2 canImport = (MutableState2) five;
                MutableState2 backups = (MutableState2) six;
                // Does nothing when an error is already shown, so an earlier failure is not
                // overwritten by status information.
                if ((String) errorText.getValue() == null) {
                    // A missing derivation path counts as an uninitialized card: import is
                    // disabled, the backup count is cleared and the setup instructions go to the
                    // error text.
                    if (status.derivationPath == null) {
                        infoText.setValue(null);
                        uninitialized.setValue(Boolean.TRUE);
                        AppLogger.setFlag(canImport, false);
                        backups.setValue(null);
                        errorText.setValue(
                                status.describe()
                                        .concat(
                                                ". This TAPSIGNER has not been set up yet. Initialize it with a TAPSIGNER-compatible wallet first, then return to Clench to import its xpub."
                                        )
                        );
                    } else {
                        // For an initialized card, import is enabled and the card's backup count
                        // is exposed.
                        uninitialized.setValue(Boolean.FALSE);
                        AppLogger.setFlag(canImport, true);
                        backups.setValue(status.numberOfBackups);
                        // Builds the expected single-sig path from the testnet flag, which is 1
                        // only when isTestnet equals TRUE (0 for FALSE or null), and the two path
                        // fragments.
                        String s1 = CborSupport.concatWith(
                                TapsignerHelpers.equalsNullSafe(status.isTestnet, Boolean.TRUE) ? 1 : 0,
                                "m/84'/",
                                "'/0'"
                        );
                        // Appends a notice about switching paths only when the card's current path
                        // string differs from the expected one; otherwise nothing is added.
                        String s2 = !TapsignerHelpers.equalsNullSafe(status.derivationPathString(), s1)
                                ? CborSupport.concat3(" Clench will switch this single-sig import to ", s1, " before reading the xpub.")
                                : "";
                        String s3 = status.describe();
                        infoText.setValue(
                                new StringBuilder(s3)
                                        .append(". Enter the TAPSIGNER PIN and tap NFC to import the xpub.")
                                        .append(s2)
                                        .toString()
                        );
                    }
                }
                break;
            }
            case 3: {
                SweepRequest request = (SweepRequest) one;
                MessageSink sink = (MessageSink) two;
                MutableState2 statusText = (MutableState2) three;
                MutableState2 errorText = (MutableState2) four;
                MutableState2 inProgress = (MutableState2) five;
                MutableState2 resultText = (MutableState2) six;
                // Shows a building status and resets the error, the progress flag and the result
                // before the sweep starts.
                statusText.setValue(request.label.concat(". Building sweep transaction..."));
                errorText.setValue(null);
                inProgress.setValue(Boolean.FALSE);
                resultText.setValue(null);
                // The key bytes are zeroed in place, so the request's keyBytes array holds no key
                // after this branch; only keyCopy reaches the sweep coroutine.
                byte[] b = request.keyBytes;
                boolean sweepOption = request.sweepOption;
                // Hand a copy to the sweep task and wipe the original key bytes.
                byte[] keyCopy = Arrays.copyOf(b, b.length);
                Arrays.fill(b, 0, b.length, (byte) 0);
                kotlinx.coroutines.flow.MutableStateFlow uiState = sink.uiState;
                Object value;
                // Read-copy-compareAndSet loop: it retries until no other writer changed uiState
                // between the read and the swap, so concurrent updates are not overwritten.
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(
                        value,
                        UiState.copy(
                                (UiState) value,
                                null,
                                null,
                                null,
                                false,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                false,
                                true,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                0,
                                null,
                                16774143
                        )
                ));
                CoroutineScope scope = ModifierFactory.scopeOf(sink);
                SatscardSweepCoroutine
                        sweepTask = new SatscardSweepCoroutine(sink, keyCopy, sweepOption, null);
                // UNDISPATCHED starts the sweep coroutine on the current thread at once, in the
                // sink's scope, and it runs there until its first suspension point.
                CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, sweepTask, 1);
                break;
            }
            // Any branch other than 0 to 3 handles a SATSCARD read failure: it clears the active
            // read, shows the message or a fallback, and resets the reading and ready flags.
            default: {
                Throwable error = (Exception) one;
                MutableState2 activeRead = (MutableState2) two;
                MutableState2 errorText = (MutableState2) three;
                MutableState2 reading = (MutableState2) four;
                MutableState2 ready = (MutableState2) five;
                MutableState2 pinChars = (MutableState2) six;
                activeRead.setValue(null);
                String message = error.getMessage();
                errorText.setValue(message == null ? "SATSCARD NFC read failed" : message);
                Boolean b = Boolean.FALSE;
                reading.setValue(b);
                ready.setValue(b);
                // The PIN array is overwritten in place before the holder is cleared, so its
                // original characters no longer remain in that array; a null value means there is
                // nothing to wipe.
                char[] value = (char[]) pinChars.getValue();
                if (value != null) {
                    Arrays.fill(value, 0, value.length, '0');
                }
                pinChars.setValue(null);
                break;
            }
        }
    }
}
