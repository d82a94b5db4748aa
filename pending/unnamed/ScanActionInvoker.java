/*
 * Wraps wallet, scanner, sync-state and store objects plus four callbacks as a two-argument
 * function whose invoke passes them, with a Composer and a flags value, to ScannerProvider.runScan
 * and returns Unit. The constructor only stores fields, and invoke only reads them, so repeated
 * calls reuse the same arguments.
 */
package unnamed;

/**
 * Every variant makes the same runScan call, so the result does not depend on variant.
 */
public final class ScanActionInvoker implements Function2 {
    /**
     * Picks a case in invoke; values other than 0 and 1 go to the default case.
     */
    public final int variant;
    public final gn2 syncState;
    public final ActionFunction2 callbackA, callbackB, callbackC, callbackD;
    /**
     * invoke does not use this as a position; it becomes the base of the flags value, with its
     * lowest bit forced on.
     */
    public final int accountIndex;
    public final WalletStore store;
    public final gs2 scanner;
    public final WalletNavigator walletHolder;


    public ScanActionInvoker(WalletNavigator walletHolder, gs2 scanner, gn2 syncState, WalletStore store, ActionFunction2 callbackA, ActionFunction2 callbackB, ActionFunction2 callbackC, ActionFunction2 callbackD, int accountIndex, int variant) {
        this.variant= variant;
        this.walletHolder= walletHolder;
        this.scanner= scanner;
        this.syncState= syncState;
        this.store= store;
        this.callbackA= callbackA;
        this.callbackB= callbackB;
        this.callbackC= callbackC;
        this.callbackD= callbackD;
        this.accountIndex= accountIndex;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int variant= this.variant;
        final Unit instance= Unit.INSTANCE;
        int accountIndex = this.accountIndex;
        switch(variant){
            default:{
                 final Composer composer = (Composer)composerArg;
                // OR with 0x1 always sets the lowest bit and keeps the others. For example, 6
                // becomes 7 and 7 stays 7.
                final int flags = accountIndex | 0x1;
                final ActionFunction2 callbackD = this.callbackD;
                // The flags pass through ChangedFlags.mask before runScan receives them, so
                // runScan sees the masked value, not the raw one.
                ScannerProvider.runScan(this.walletHolder, this.scanner, this.syncState, this.store, this.callbackA, this.callbackB, this.callbackC, callbackD, composer, ChangedFlags.mask(flags));
                // Unit.INSTANCE is the function's result because runScan's own result is dropped.
                return instance;
            }
            case 1:{
                final Composer composer = (Composer)composerArg;
                final int flags = accountIndex | 0x1;
                final ActionFunction2 callbackD = this.callbackD;
                ScannerProvider.runScan(this.walletHolder, this.scanner, this.syncState, this.store, this.callbackA, this.callbackB, this.callbackC, callbackD, composer, ChangedFlags.mask(flags));
                return instance;
            }
            case 0: {
                Composer composer = (Composer)composerArg;
                int flags = accountIndex | 0x1;
                final ActionFunction2 callbackD = this.callbackD;
                ScannerProvider.runScan(this.walletHolder, this.scanner, this.syncState, this.store, this.callbackA, this.callbackB, this.callbackC, callbackD, composer, ChangedFlags.mask(flags));
                return instance;
            }
        }
    }
}
