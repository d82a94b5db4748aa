package unnamed;

/**
 * Back handlers chosen by kind. Kind 2: a WalletNavigator's handler, which pops the destination
 * on screen; the navigator enables it only while the back stack has an entry below the top.
 */
public final class BackPressHandler extends BackPressCallback {
    public final Object owner;
    public final int kind;

    public BackPressHandler(Object owner, int kind) {
        super(false);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2:
                ((WalletNavigator) owner).onBack();
                return;
            default:
                throw new IllegalStateException("BackPressHandler kind " + kind);
        }
    }
}
