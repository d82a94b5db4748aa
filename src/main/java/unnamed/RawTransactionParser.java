/*
 * Turns pasted raw-transaction text into a RawTransactionSummary. parseRawTransaction normalises
 * hex or base64 input into bytes. decodeTransaction wraps those bytes in a Transaction and reads
 * the txid, outputs, sizes and RBF flag. It closes the Txid, each Address, the outputs and the
 * Transaction in finally blocks, so they are released on failure too. runOutputActions does the
 * per-output cleanup and gathers every failure into one throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.pelrador.Address;
import org.pelrador.Network;
import org.pelrador.Script;
import org.pelrador.Transaction;
import org.pelrador.TxOut;
import org.pelrador.Txid;

public abstract class RawTransactionParser {
    public static RawTransactionSummary decodeTransaction(String rawTx, Network network) {
        // Input errors surface here, before any Transaction exists, so nothing needs closing yet.
        byte[] rawBytes = RawTransactionParser.parseRawTransaction(rawTx);
        Transaction transaction = new Transaction(rawBytes);
        try {
            Txid txid = transaction.computeTxid();
            String txidString;
            // The txid text is copied out before the handle is closed, and the handle is closed
            // even if toString throws.
            try {
                txidString = txid.toString();
            } finally {
                txid.close();
            }
            List outputs = transaction.output();
            ArrayList parsedOutputs;
            try {
                Iterable iterable = outputs;
                // Presized to the output count; 10 is the fallback when the iterable reports no
                // size.
                parsedOutputs = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = i + 1;
                    // i becomes negative only when the int index overflows, which stops the loop.
                    if (i < 0) {
                        AnimationDefaults.throwIndexOverflow();
                        throw null;
                    }
                    TxOut output = (TxOut) next;
                    Script scriptPubkey = output.getScriptPubkey();
                    long sats = output.getValue().toSat_s_VKNKU();
                    String string;
                    // Scripts without an address form for this network yield no address.
                    Address address;
                    try {
                        address = Address.fromScript(scriptPubkey, network);
                    } catch (Exception e) {
                        address = null;
                    }
                    if (address == null) {
                        string = null;
                    } else {
                        try {
                            string = address.toString();
                        } finally {
                            address.close();
                        }
                    }
                    String script = ArrayUtils.joinToString(scriptPubkey.toBytes(),
                            new DispatchFunction(22), 30);
                    // Each ParsedTransaction carries the zero-based output position i, the value
                    // in satoshis, the address text or null, and the rendered script.
                    parsedOutputs.add(new ParsedTransaction(i, sats, string, script));
                    i = nextIndex;
                }
            } finally {
                // Output cleanup runs even if parsing an output throws. If both the loop and the
                // cleanup throw, the cleanup's exception replaces the loop's.
                RawTransactionParser.runOutputActions(outputs);
            }
            // Built from the decoded bytes, so base64 input is reported with the same formatter as
            // hex input.
            String rawHex = ArrayUtils.joinToString(rawBytes, new DispatchFunction(22), 30);
            long vsize = transaction.vsize_s_VKNKU();
            long size = transaction.totalSize_s_VKNKU();
            boolean isExplicitlyRbf = transaction.isExplicitlyRbf();

            return new RawTransactionSummary(rawHex, txidString, vsize, size, isExplicitlyRbf, parsedOutputs);
        } finally {
            // Closed last, after every read above, and also when any of them throws.
            transaction.close();
        }
    }

    // Runs both actions for every output; the first failure is rethrown with later ones suppressed.
    public static void runOutputActions(List list) {
        Throwable failure = null;
        for (Object item : list) {
            TxOut output = (TxOut) item;
            // Each output gets a fresh pair of TxOutCloser actions, modes 0 and 1, which run in
            // that order.
            Action[] actions = new Action[]{new TxOutCloser(output, 0), new TxOutCloser(output, 1)};
            for (int index = 0; index < 2; ++index) {
                try {
                    actions[index].invoke();
                } catch (Throwable thrown) {
                    if (failure == null) {
                        failure = thrown;
                    } else {
                        DescriptorKeyFactory.addSuppressed(failure, thrown);
                    }
                }
            }
        }
        if (failure != null) {
            // sneakyThrow always throws itself, so this outer throw is never reached; it lets
            // checked throwables escape without a throws clause.
            throw RawTransactionParser.<RuntimeException>sneakyThrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Trims the text, drops a leading "bitcoin:", cuts at the first "?" and trims again: "
     * bitcoin:0200?x=1 " becomes "0200". Blank text is rejected before any decoding.
     */
    public static byte[] parseRawTransaction(String raw) {
        String trimmed = StringUtils.trim(
                StringUtils.substringBefore(
                        StringUtils.removePrefix(
                                StringUtils.trim(raw).toString(),
                                "bitcoin:"
                        ),
                        "?"
                )
        ).toString();

        if (StringUtils.isBlank(trimmed)) {
            CoroutineErrors.throwIllegalState("Paste or import a raw transaction first");
            return null;
        }

        // After "0x" is removed, whitespace is dropped everywhere, so hex pasted across several
        // lines still joins into one string.
        String hex = StringUtils.removePrefix(trimmed, "0x");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length(); i++) {
            char c = hex.charAt(i);
            if (!ButtonRow.isWhitespace(c)) {
                sb.append(c);
            }
        }
        String stripped = sb.toString();

        Pattern hexPattern = Pattern.compile("^[0-9a-fA-F]+$");
        // Text made only of hex digits is never tried as base64. An odd length is rejected
        // outright, so "abc" fails here instead of falling through.
        if (hexPattern.matcher(stripped).matches()) {
            if (stripped.length() % 2 == 0) {
                ArrayList parts = StringUtils.chunked(2, stripped);
                ArrayList bytes = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(parts, 10));
                for (Object o : parts) {
                    String pair = (String) o;
                    ButtonRow.checkRadix(16);
                    // Each pair is parsed in base 16 and narrowed to a byte: "ff" gives 255,
                    // stored as -1.
                    bytes.add(Byte.valueOf((byte) Integer.parseInt(pair, 16)));
                }
                return CollectionUtils2.toByteArray(bytes);
            }
            CoroutineErrors.throwIllegalArgument("Raw transaction hex must have an even number of characters");
            return null;
        }

        // Not hex: try plain base64 first, then MIME base64.
        Object attempt1;
        try {
            Base64.Decoder decoder = Base64.getDecoder();
            attempt1 = decoder.decode(stripped);
        } catch (Throwable th) {
            attempt1 = new Failure(th);
        }

        // The MIME decoder runs only when the basic decoder failed; its result or failure replaces
        // the first attempt.
        if (ResultUtils.exceptionOrNull(attempt1) != null) {
            Object attempt2;
            try {
                Base64.Decoder decoder = Base64.getMimeDecoder();
                attempt2 = decoder.decode(stripped);
            } catch (Throwable th) {
                attempt2 = new Failure(th);
            }
            attempt1 = attempt2;
        }

        byte[] result = (byte[]) (attempt1 instanceof Failure ? null : attempt1);
        // An empty decode is rejected as well: input of just "0x" strips to an empty string, fails
        // the hex pattern, base64-decodes to zero bytes and ends here.
        if (result == null || result.length == 0) {
            CoroutineErrors.throwIllegalState("Raw transaction must be transaction hex or base64 bytes");
            return null;
        }
        return result;
    }
}
