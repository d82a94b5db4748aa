package unnamed;

import net.tordario.wallet.ui.MainActivity;

/**
 * Error callbacks taking the error message, chosen by kind. Kind 25: the lock screen's biometric
 * prompt failed (owner is the MainActivity), so the app stays locked.
 */
public final class ErrorAction implements ActionFunction2 {
    public final Object owner;
    public final int kind;

    public ErrorAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        switch (kind) {
            case 25: {
                MainActivity activity = (MainActivity) owner;
                // The message is only logged; the lock screen stays up so the user can retry.
                AppLogger.warn("MainActivity", "Biometric unlock failed: " + message);
                activity.authRequired.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ErrorAction kind " + kind);
        }
    }
}
