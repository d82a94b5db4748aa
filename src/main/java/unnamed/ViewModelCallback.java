/*
 * Parses the multisig setup's text fields and writes them into the view model's state flow. Each
 * write is a compare-and-set loop: it reads the current state, builds a copy and retries if
 * another update landed in between. The name is stored untrimmed; the other kinds parse the
 * trimmed text as an integer and report a bad value through setError without touching the state.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The multisig setup's typed values, chosen by kind: 2 the wallet's name, 3 the signatures
 * required (threshold), 4 the number of signers. A threshold is refused above the number of
 * signers or below 1 (the error says so); a number of signers below 2 is refused, and the slots
 * grow or shrink to it, the threshold kept within it.
 */
public final class ViewModelCallback implements ActionFunction2 {
    public final SignerVaultViewModel viewModel;
    public final int kind;

    public ViewModelCallback(SignerVaultViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = ((String) value).trim();
        MutableStateFlow state = viewModel.state;
        if (kind == 2) {
            Object current;
            // Without the retry, a state written by another update between getValue and
            // compareAndSet would be overwritten.
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, SignerVaultState.copy((SignerVaultState) current, 0, 0, null, (String) value, 0, false,
                    null, null, null, false, 0, null, null, 16375 & ~64)));
            return Unit.INSTANCE;
        }
        int number;
        try {
            number = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Empty input clears the error instead of reporting one: "" gives null, "abc" gives
            // the message.
            viewModel.setError(text.isEmpty() ? null : "Enter a whole number");
            return Unit.INSTANCE;
        }
        Object current;
        SignerVaultState next;
        do {
            current = state.getValue();
            SignerVaultState shown = (SignerVaultState) current;
            // These checks sit inside the loop, so a retry re-checks against the freshly read
            // signer count.
            if (kind == 3) {
                if (number > shown.signerCount) {
                    viewModel.setError("The threshold can't be more than the number of signers (" + shown.signerCount + ")");
                    return Unit.INSTANCE;
                }
                if (number < 1) {
                    viewModel.setError("At least one signature must be required");
                    return Unit.INSTANCE;
                }
                next = SignerVaultState.copy(shown, number, 0, null, null, 0, false, null, null, null, false, 0, null, null, 16382 & ~64);
            } else {
                if (number < 2) {
                    viewModel.setError("A multisig wallet needs at least two signers");
                    return Unit.INSTANCE;
                }
                java.util.ArrayList signers = CollectionJoiner.toMutableList(shown.signers);
                // Slots are dropped from the end: four slots and number 3 removes the fourth. Two
                // slots and number 4 adds slots 3 and 4, each named from its 1-based position by
                // withPrefix.
                while (signers.size() > number) {
                    signers.remove(signers.size() - 1);
                }
                while (signers.size() < number) {
                    signers.add(new SignerEntry(HashUtils.withPrefix(signers.size() + 1, "Signer "),
                            SignerHelpers.networkDefault(viewModel.network.isTestnet())));
                }
                // With requiredSigs 3 and number 2, the threshold drops to 2.
                next = SignerVaultState.copy(shown, Math.min(shown.requiredSigs, number), number, signers, null, 0, false, null, null, null,
                        false, 0, null, null, 16376 & ~64);
            }
        } while (!state.compareAndSet(current, next));
        return Unit.INSTANCE;
    }
}
