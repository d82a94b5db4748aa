package unnamed;

/**
 * One output of a raw transaction as RawTransactionParser reads it: its index, amount in sats, the
 * address it pays on the wallet's network (null for a script without one) and its script in hex.
 */
public final class ParsedTransaction {
    public final int index;
    public final long sats;
    public final String address;
    public final String script;

    public ParsedTransaction(int index, long sats, String address, String script) {
        this.index = index;
        this.sats = sats;
        this.address = address;
        this.script = script;
    }
}
