/*
 * Resumption handle for WalletRepository.syncWallet: each resume stores the outcome in exception,
 * sets label's sign bit, and calls syncWallet(null, this) again.
 */
package unnamed;

public final class WalletContinuation extends InterceptedContinuation {
    public Object exception;
    public int label;
    public final WalletRepository wallet;

    public WalletContinuation(WalletRepository walletRepository, InterceptedContinuation coroutineImpl) {
        super(coroutineImpl);
        this.wallet = walletRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.exception = obj;
        this.label |= Integer.MIN_VALUE;
        return this.wallet.syncWallet(null, this);
    }
}
