package org.pelrador;

/**
 * Builder operations implemented by BumpFeeTxBuilder. Every setter returns a BumpFeeTxBuilder so
 * calls can be chained before finish produces the Psbt.
 */
public interface BumpFeeTxBuilderInterface {

    public BumpFeeTxBuilder allowDust(boolean allowDust);

    public BumpFeeTxBuilder currentHeight_WZ4Q5Ns(int currentHeight);

    public Psbt finish(Wallet wallet);

    public BumpFeeTxBuilder nlocktime(LockTime nlocktime);

    public BumpFeeTxBuilder ordering(TxOrdering ordering);

    public BumpFeeTxBuilder setExactSequence_WZ4Q5Ns(int nsequence);

    public BumpFeeTxBuilder sighash(String sighash);

    public BumpFeeTxBuilder version(int version);

    // Qualified so the initializer can read the nested class's instance despite the field sharing its name.
    static final Companion Companion = BumpFeeTxBuilderInterface.Companion.$$INSTANCE;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();
        private Companion() {
        }
    }
}
