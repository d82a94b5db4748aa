package unnamed;

import net.tordario.wallet.ui.MainActivity;

/**
 * Cancel callbacks, chosen by kind. Kind 2: the user dismissed the lock screen's biometric prompt
 * (owner is the MainActivity), so the app stays locked.
 */
public final class CancelAction implements Action {
    public final Object owner;
    public final int kind;

    public CancelAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                ((MainActivity) owner).authRequired.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CancelAction kind " + kind);
        }
    }
}
