package unnamed;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;

/**
 * PSBTs and transactions in NDEF messages, as NFC hardware wallets (Coldcard) exchange them:
 * external records "bitcoin.org:psbt" (binary PSBT) and "bitcoin.org:txn" (binary transaction),
 * or text records holding base64 or hex.
 */
public final class NfcPayloadCodec {
    /** The NFC Forum external type domain of bitcoin records. */
    private static final String DOMAIN = "bitcoin.org";
    private static final byte[] PSBT_MAGIC = {'p', 's', 'b', 't', (byte) 0xFF};

    private NfcPayloadCodec() {
    }

    /**
     * One message carrying the PSBT (base64 or hex text) as a binary "bitcoin.org:psbt" record.
     * Text that is neither throws IllegalArgumentException.
     */
    public static NdefMessage encode(String psbt) {
        byte[] binary = psbtBytes(psbt.trim());
        if (binary == null) {
            throw new IllegalArgumentException("Not a PSBT in base64 or hex");
        }
        return new NdefMessage(new NdefRecord[] {NdefRecord.createExternal(DOMAIN, "psbt", binary)});
    }

    /**
     * The PSBT or transaction in the message: a "bitcoin.org:psbt" record as base64, a
     * "bitcoin.org:txn" record as hex, otherwise the first text (text record, text/* MIME record
     * or URI) that holds a PSBT (returned as base64) or a hex transaction. Null when there is none.
     */
    public static String decode(NdefMessage message) {
        NdefRecord[] records = message.getRecords();
        for (NdefRecord record : records) {
            if (isExternal(record, "psbt")) {
                byte[] payload = record.getPayload();
                if (startsWith(payload, PSBT_MAGIC)) {
                    return Base64.getEncoder().encodeToString(payload);
                }
            }
        }
        for (NdefRecord record : records) {
            if (isExternal(record, "txn")) {
                return TapProtocol.toHex(record.getPayload());
            }
        }
        for (NdefRecord record : records) {
            String text = text(record);
            if (text == null) {
                continue;
            }
            byte[] psbt = psbtBytes(text);
            if (psbt != null) {
                return Base64.getEncoder().encodeToString(psbt);
            }
            if (isHexTransaction(text)) {
                return text.toLowerCase(Locale.ROOT);
            }
        }
        return null;
    }

    /** True for an NFC Forum external record of type bitcoin.org:name. */
    private static boolean isExternal(NdefRecord record, String name) {
        if (record.getTnf() != NdefRecord.TNF_EXTERNAL_TYPE) {
            return false;
        }
        String type = new String(record.getType(), StandardCharsets.US_ASCII);
        return type.equalsIgnoreCase(DOMAIN + ":" + name);
    }

    /** The text a record carries (text record, text/* MIME record, URI), trimmed; null otherwise. */
    private static String text(NdefRecord record) {
        byte[] payload = record.getPayload();
        if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
            if (payload.length == 0) {
                return null;
            }
            int status = payload[0] & 0xFF;
            int languageLength = status & 0x3F;
            if (1 + languageLength > payload.length) {
                return null;
            }
            boolean utf16 = (status & 0x80) != 0;
            return new String(payload, 1 + languageLength, payload.length - 1 - languageLength,
                    utf16 ? StandardCharsets.UTF_16 : StandardCharsets.UTF_8).trim();
        }
        if (record.getTnf() == NdefRecord.TNF_MIME_MEDIA) {
            String mime = new String(record.getType(), StandardCharsets.US_ASCII).toLowerCase(Locale.ROOT);
            if (mime.startsWith("text/")) {
                return new String(payload, StandardCharsets.UTF_8).trim();
            }
            return null;
        }
        if (record.getTnf() == NdefRecord.TNF_ABSOLUTE_URI
                || (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_URI))) {
            android.net.Uri uri = record.toUri();
            return uri == null ? null : uri.toString().trim();
        }
        return null;
    }

    /** The binary PSBT of base64 or hex text, or null when the text is neither. */
    private static byte[] psbtBytes(String text) {
        String compact = text.replaceAll("\\s+", "");
        if (compact.regionMatches(true, 0, "70736274ff", 0, 10) && compact.matches("[0-9a-fA-F]+")
                && compact.length() % 2 == 0) {
            return TapProtocol.fromHex(compact);
        }
        if (compact.startsWith("cHNidP")) {
            try {
                byte[] binary = Base64.getDecoder().decode(compact);
                return startsWith(binary, PSBT_MAGIC) ? binary : null;
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    /** Hex of at least a version, an input and an output count (transactions are never shorter). */
    private static boolean isHexTransaction(String text) {
        return text.length() >= 120 && text.length() % 2 == 0 && text.matches("[0-9a-fA-F]+");
    }

    private static boolean startsWith(byte[] data, byte[] prefix) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
