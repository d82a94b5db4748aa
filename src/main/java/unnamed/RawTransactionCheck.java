package unnamed;

import org.pelrador.Transaction;

/** Checks a raw transaction the user pasted before it may be broadcast. */
public final class RawTransactionCheck {
    /** The largest raw transaction accepted: a standard transaction is at most 100 000 bytes. */
    public static final int MAX_BYTES = 100_000;

    private RawTransactionCheck() {
    }

    /**
     * Checks rawTx (hex, surrounding blanks ignored): it must be even-length hex of at most
     * MAX_BYTES bytes that the engine parses as a transaction. Returns a result: the transaction's
     * bytes, or a failure holding a SecurityException that says what is wrong.
     */
    public static Object inspect(String rawTx) {
        String text = rawTx == null ? "" : rawTx.trim();
        if (text.isEmpty() || text.length() % 2 != 0) {
            return ResultKt.failureOf(new SecurityException("not a raw transaction in hex"));
        }
        if (text.length() / 2 > MAX_BYTES) {
            return ResultKt.failureOf(new SecurityException("raw transaction larger than " + MAX_BYTES + " bytes"));
        }
        byte[] bytes = ArrowIconCache.tryDecodeHex(text);
        if (bytes == null) {
            return ResultKt.failureOf(new SecurityException("not a raw transaction in hex"));
        }
        try {
            new Transaction(bytes).destroy();
        } catch (Exception invalid) {
            return ResultKt.failureOf(new SecurityException("not a valid transaction", invalid));
        }
        return bytes;
    }
}
