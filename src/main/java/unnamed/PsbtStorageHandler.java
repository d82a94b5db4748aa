/*
 * Three-argument navigation callback. Its kind, fixed at construction, selects the route, which is
 * always built from the first argument as a String. It returns Unit.
 */
package unnamed;

public final class PsbtStorageHandler implements TriFunction {
    public final int kind;
    public final WalletNavigator store;

    public PsbtStorageHandler(WalletNavigator store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object invoke(Object walletId, Object b, Object c) {
        String src1 = (String) walletId;
        boolean src2 = false;
        byte[] src3 = null;

        Unit unit = Unit.INSTANCE;
        WalletNavigator store = this.store;

        switch (kind) {
            // Kind 0: the third argument must be a DeviceInfo. For a first argument "w1" and name
            // "X" the route is "hw_psbt/w1/X".
            case 0:
                String walletId1 = (String) b;
                DeviceInfo info = (DeviceInfo) c;

                String name = info.name();
                WalletNavigator.navigateTo
                        (store, "hw_psbt/" + src1 + "/" + name);

                return unit;

            // Any nonzero kind: the second argument is unboxed, so a null Boolean throws
            // NullPointerException. True goes to "passphrase_unlock/<id>"; false goes to
            // "home/<id>" through navigateWithArgs with NavigationConfig(10).
            default:
                src2 = (Boolean) b;
                src3 = (byte[]) c;

                if (src2) {
                    WalletNavigator.navigateTo(store,
                            "passphrase_unlock/".concat(src1));
                } else {
                    String allocated = "home/".concat(src1);
                    NavigationConfig cl = new NavigationConfig(10);
                    store.navigateWithArgs(allocated, cl);
                }
                return unit;
        }
    }
}
