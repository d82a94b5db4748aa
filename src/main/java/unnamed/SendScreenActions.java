/*
 * Runs one send-screen action on a PromptController, chosen by branch: fee-priority selections,
 * confirm, two dismiss branches, saving the entered address as a payee, and broadcasting a built
 * transaction. The save and broadcast branches read one snapshot of uiState to decide, then either
 * publish an error message into uiState or launch a coroutine in the controller's scope to do the
 * work. Each error is written with a compareAndSet retry loop that rebuilds the copy from the
 * latest state.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.math.BigDecimal;

public final class SendScreenActions implements Action {
    public final int branch;
    public final PromptController controller;

    public SendScreenActions(PromptController controller, int i) {
        this.branch = i;
        this.controller = controller;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        Unit u = Unit.INSTANCE;
        PromptController prompt = this.controller;
        switch (this.branch) {
            case 0:
                // Branches 0, 4, 7 and the default choose CUSTOM, ECONOMY, STANDARD and PRIORITY
                // fees; branches 2 and 6 both dismiss.
                prompt.selectFeePriority(FeePriority.CUSTOM);
                return u;
            case 1:
                prompt.confirm();
                return u;
            case 2:
                prompt.dismiss();
                return u;
            case 3:
                // Saving a payee works from one snapshot of the UI state. Error messages are
                // published with retry loops that reread the state until compareAndSet takes the
                // new value, so concurrent updates are not lost.
                MutableStateFlow stateFlow = prompt.uiState;
                SendUiState sendUiState = (SendUiState) stateFlow.getValue();
                // The address is trimmed before any check, so a field holding only spaces counts
                // as blank.
                String strLabel = StringUtils.trim(sendUiState.toAddress).toString();
                if (StringUtils.isBlank(strLabel)) {
                    Object next = stateFlow.getValue();
                    // Only the error text differs between calls of this copy. The other arguments
                    // and the trailing constants -65537 and 63 are repeated unchanged in each
                    // error copy of this branch.
                    while (!stateFlow.compareAndSet(next, SendUiState.copy((SendUiState) next, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, "Enter an address before saving a payee", 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -65537, 63))) {
                        next = stateFlow.getValue();
                    }
                } else {
                    Object objB;
                    // Decoding against the current network is wrapped so that a thrown error
                    // becomes a Failure value, and exceptionOrNull then separates success from
                    // failure.
                    try {
                        BigDecimal bigDecimal = AddressValidator.unitScale;
                        objB = AddressValidator.decode(strLabel, prompt.networkSettings.currentNetwork());
                    } catch (Throwable th) {
                        objB = new Failure(th);
                    }
                    Throwable failure = ResultUtils.exceptionOrNull(objB);
                    if (failure == null) {
                        DecodedAddress decodedAddress = (DecodedAddress) objB;
                        String str = decodedAddress.address;
                        String strL = StringUtils.trim(sendUiState.label).toString();
                        // A blank label falls back to the first 8 and last 6 characters of the
                        // decoded address around "...". For example, a 42-character address yields
                        // a 17-character label.
                        if (StringUtils.isBlank(strL)) {
                            strL = StringUtils.concat(StringUtils.take(8, str), "...", StringUtils.takeLast(6, str));
                        }
                        String str2 = strL;
                        // The label is cut to at most 80 characters. The save coroutine receives
                        // the snapshot taken at the start, not a reread state.
                        CoroutineLauncher.launch(ModifierFactory.scopeOf(prompt), null, null, new SavePayeeContinuation(prompt, sendUiState, decodedAddress, StringUtils.take(80, str2), null, 1), 3);
                    } else {
                        Object next2 = stateFlow.getValue();
                        SendUiState sendUiState2 = (SendUiState) next2;
                        String message = failure.getMessage();
                        // An exception without a message gets a fixed wording, chosen again on
                        // every retry.
                        if (message == null) {
                            message = "Address is not valid for this wallet";
                        }
                        SendUiState sendUiStateCopy = SendUiState.copy(sendUiState2, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, message, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -65537, 63);
                        // Each failed compareAndSet rereads the state and rebuilds the copy from
                        // it, so the error lands on the newest value.
                        while (!stateFlow.compareAndSet(next2, sendUiStateCopy)) {
                            next2 = stateFlow.getValue();
                            SendUiState sendUiState3 = (SendUiState) next2;
                            String message2 = failure.getMessage();
                            if (message2 == null) {
                                message2 = "Address is not valid for this wallet";
                            }
                            sendUiStateCopy = SendUiState.copy(sendUiState3, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, message2, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -65537, 63);
                        }
                    }
                }
                return u;
            case 4:
                prompt.selectFeePriority(FeePriority.ECONOMY);
                return u;
            case 5:
                MutableStateFlow stateFlow2 = prompt.uiState;
                SendUiState sendUiState4 = (SendUiState) stateFlow2.getValue();
                String str3 = sendUiState4.txHex;
                String transactionFingerprint = sendUiState4.proposalFingerprint;
                // Nothing happens without built transaction hex. The fingerprint check runs before
                // the high-fee check, so a changed transaction is reported even when the fee is
                // also unacknowledged.
                if (str3 != null) {
                    // A missing proposal fingerprint, or one that differs from the fingerprint
                    // computed from the current state, blocks the broadcast.
                    if (transactionFingerprint == null || !SendViewModel.signingFingerprint(sendUiState4).equals(transactionFingerprint)) {
                        Object next3 = stateFlow2.getValue();
                        SendUiState sendUiState5 = (SendUiState) next3;
                        // The error copy is passed through a second copy whose trailing constants
                        // are -31745 and 63. The retry loop repeats both copies.
                        SendUiState sendUiStateCopy2 = SendUiState.copy(SendUiState.copy(sendUiState5, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, "Transaction details changed. Build and review the transaction again before broadcasting.", 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -65537, 63), null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -31745, 63);
                        while (!stateFlow2.compareAndSet(next3, sendUiStateCopy2)) {
                            next3 = stateFlow2.getValue();
                            SendUiState sendUiState6 = (SendUiState) next3;
                            sendUiStateCopy2 = SendUiState.copy(SendUiState.copy(sendUiState6, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, "Transaction details changed. Build and review the transaction again before broadcasting.", 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -65537, 63), null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -31745, 63);
                        }
                    } else if (sendUiState4.requiresHighFeeConfirmation && !sendUiState4.highFeeAcknowledged) {
                        Object next4 = stateFlow2.getValue();
                        SendUiState sendUiState7 = (SendUiState) next4;
                        SendUiState sendUiStateCopy3 = SendUiState.copy(sendUiState7, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, "Confirm that you understand the unusually high fee before broadcasting", 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -65537, 63);
                        while (!stateFlow2.compareAndSet(next4, sendUiStateCopy3)) {
                            next4 = stateFlow2.getValue();
                            SendUiState sendUiState8 = (SendUiState) next4;
                            sendUiStateCopy3 = SendUiState.copy(sendUiState8, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, "Confirm that you understand the unusually high fee before broadcasting", 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -65537, 63);
                        }
                    } else {
                        // With all checks passed, the broadcast coroutine gets the hex and the
                        // snapshot those checks were made on.
                        CoroutineLauncher.launch(ModifierFactory.scopeOf(prompt), null, null, new BatchSenderForm(prompt, str3, sendUiState4), 3);
                    }
                }
                return u;
            case 6:
                prompt.dismiss();
                return u;
            case 7:
                prompt.selectFeePriority(FeePriority.STANDARD);
                return u;
            default:
                prompt.selectFeePriority(FeePriority.PRIORITY);
                return u;
        }
    }
}
