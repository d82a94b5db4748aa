/*
 * Runs one of three actions, chosen by kind, which each constructor fixes. Kind 0 launches a
 * FeeBumpBroadcastJob. Kind 1 restarts a PSBT signing session on a PsbtSigningViewModel and resets
 * the screen's state holders. Kind 2 passes its captures to AnimationDefaults.startNfcRead. The
 * fields are shared by all kinds, so invoke casts them according to kind.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SigningAction implements Action {
    public final int kind;
    public final Object target;
    public final MutableState2 capturedA;
    /**
     * input, secondary and holder change type with kind. For example, input is a WalletViewModel
     * for kind 0, a RestartRequest for kind 1 and an AtomicBoolean for kind 2.
     */
    public final Object input;
    public final MutableState2 capturedB;
    public final Object secondary;
    public final MutableState2 capturedC;
    public final MutableState2 capturedD;
    public final MutableState2 capturedE;
    public final MutableState2 capturedF;
    public final Object holder;

    /**
     * Kind 0 stores its seventh state holder in secondary, not in a captured field.
     */
    public SigningAction(CoroutineScope coroutineScope, MutableState2 mutableState2, MutableState2 mutableState22, WalletViewModel walletViewModel, WalletNavigator walletNavigator, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26, MutableState2 mutableState27) {
        this.kind = 0;
        this.target = coroutineScope;
        this.capturedA = mutableState2;
        this.capturedB = mutableState22;
        this.input = walletViewModel;
        this.holder = walletNavigator;
        this.capturedC = mutableState23;
        this.capturedD = mutableState24;
        this.capturedE = mutableState25;
        this.capturedF = mutableState26;
        this.secondary = mutableState27;
    }

    /**
     * Kind 2 stores the AtomicBoolean in input and the NfcReadSession in holder.
     */
    public SigningAction(Activity activity, NfcAdapter secondary, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, AtomicBoolean mutableState26, MutableState2 device, NfcReadSession holder) {
        this.kind = 2;
        this.target = activity;
        this.secondary = secondary;
        this.capturedA = mutableState2;
        this.capturedB = mutableState22;
        this.capturedC = mutableState23;
        this.capturedD = mutableState24;
        this.capturedE = mutableState25;
        this.input = mutableState26;
        this.capturedF = device;
        this.holder = holder;
    }

    /**
     * Kind 1 stores the restart request state in secondary, and invoke clears it.
     */
    public SigningAction(PsbtSigningViewModel fileSession, RestartRequest request, Action activateStep, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26, MutableState2 mutableState27) {
        this.kind = 1;
        this.target = fileSession;
        this.input = request;
        this.holder = activateStep;
        this.capturedA = mutableState2;
        this.capturedB = mutableState22;
        this.capturedC = mutableState23;
        this.capturedD = mutableState24;
        this.capturedE = mutableState25;
        this.capturedF = mutableState26;
        this.secondary = mutableState27;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) target;
                String str = (String) capturedA.getValue();
                // Both the id string and the draft must be non-null. Otherwise nothing is
                // launched. The job takes capturedA and capturedB after C, D and E.
                if (str != null && (TransactionDraft) capturedB.getValue() != null) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new FeeBumpBroadcastJob((WalletViewModel) input, str, (WalletNavigator) holder, capturedC, capturedD, capturedE, capturedA, capturedB, capturedF, (MutableState2) secondary, null), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                PsbtSigningViewModel fileSession = (PsbtSigningViewModel) target;
                RestartRequest request = (RestartRequest) input;
                Action activateStep = (Action) holder;
                MutableState2 restartRequestState = (MutableState2) secondary;
                Object lock = fileSession.lock;
                // break restart skips the launch and the resets and goes straight to clearing the
                // request. break reset leaves the synchronized block with nextSession and
                // unsignedPsbt set, so the launch runs after the lock is released.
                restart: {
                    String unsignedPsbt;
                    SigningSession nextSession;
                    reset: {
                        synchronized (lock) {
                            SigningSession currentSigning = fileSession.currentSigning;
                            // A restart happens only when all of these hold: a current session
                            // exists and matches the request and its PSBT, nothing is busy or
                            // broadcasting, no txid is set, and the shown PSBT differs from the
                            // unsigned one. Any other case ends without a restart.
                            if (currentSigning != null) {
                                UiState8 currentUi = (UiState8) fileSession.uiState.getValue();
                                if (currentSigning == request.session && TapsignerHelpers.equalsNullSafe(currentUi.psbtBase64, request.psbtBase64)) {
                                    if (!fileSession.busy.get() && !currentUi.isBroadcasting && currentUi.txid == null) {
                                        if (!TapsignerHelpers.equalsNullSafe(currentUi.psbtBase64, currentSigning.unsignedPsbtBase64)) {
                                            // The new generation comes from the atomic counter, so
                                            // each restart gets a different value from the one
                                            // before.
                                            long nextGeneration = fileSession.generationCounter.updateAndGet(new SigningGenerationIncrementer());
                                            SignResultCache resultCache = fileSession.resultCache;
                                            String walletId = currentSigning.walletId;
                                            long generation = currentSigning.generation;
                                            // Drop a finished result cached for the session that is being replaced
                                            synchronized (resultCache) {
                                                SignResultEntry entry = resultCache.entry;
                                                // The entry is cleared only if its wallet id and
                                                // generation match the old session and it holds a
                                                // result. Entries for other sessions stay.
                                                if (entry != null && (TapsignerHelpers.equalsNullSafe(entry.walletId, walletId) && entry.generation == generation && entry.result != null)) {
                                                    resultCache.entry = null;
                                                }
                                            }
                                            unsignedPsbt = currentSigning.unsignedPsbtBase64;
                                            // The replacement keeps the wallet id and the unsigned
                                            // PSBT but gets the new generation. A result tied to
                                            // the old generation then no longer matches.
                                            nextSession = fileSession.currentSigning = new SigningSession(nextGeneration, currentSigning.walletId, unsignedPsbt);
                                            fileSession.pendingResult = null;
                                            fileSession.uiState.setValue(new UiState8(null, currentSigning.walletId, currentSigning.unsignedPsbtBase64, currentUi.deviceType, 476159));
                                            break reset;
                                        }
                                    } else {
                                        MutableStateFlow editDialogState = fileSession.uiState;
                                        Object previous;
                                        // The loop retries until compareAndSet succeeds against
                                        // the value it just read. This changes only the message,
                                        // without overwriting updates from other threads.
                                        do {
                                            previous = editDialogState.getValue();
                                        } while (!editDialogState.compareAndSet(previous, UiState8.copy((UiState8) previous, null, "Wait for the current signer operation before restarting", false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)));
                                    }
                                } else {
                                    MutableStateFlow editDialogState = fileSession.uiState;
                                    Object previous;
                                    do {
                                        previous = editDialogState.getValue();
                                    } while (!editDialogState.compareAndSet(previous, UiState8.copy((UiState8) previous, null, "The signing session changed; review the restart request again", false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)));
                                }
                            }
                            break restart;
                        }
                    }
                    CoroutineLauncher.launch(ModifierFactory.scopeOf(fileSession), null, null, new ContinuationTask(fileSession, nextSession, unsignedPsbt, null, 27), 3);
                    // These resets and activateStep run only after a restart was launched.
                    capturedA.setValue(Boolean.FALSE);
                    capturedB.setValue(NfcMode.Idle);
                    activateStep.invoke();
                    capturedC.setValue(null);
                    capturedD.setValue(null);
                    capturedE.setValue(null);
                    capturedF.setValue(null);
                }

                // This runs on every kind 1 path, so the restart request is cleared whether or not
                // a restart happened.
                restartRequestState.setValue(null);
                return UnitValue.INSTANCE;
            }
            default:
                AnimationDefaults.startNfcRead((Activity) target, (NfcAdapter) secondary, capturedA, capturedB, capturedC, capturedD, capturedE, (AtomicBoolean) input, capturedF, (NfcReadSession) holder, null);
                return UnitValue.INSTANCE;
        }
    }
}
