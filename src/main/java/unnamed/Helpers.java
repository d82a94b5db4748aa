package unnamed;

import android.nfc.Tag;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

/** SATSCARD sweep: reading the private key of the card's current slot. */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Reads the private key of the SATSCARD's current slot with the spend code (the CVC on the
     * back): a sealed slot is unsealed, an already unsealed one is read back ("dump"). The key
     * comes back decrypted with the session key and is checked against the slot's public key.
     * sweepOption is handed on unchanged. A TAPSIGNER, an unused slot, a wrong spend code or a
     * lost connection throws.
     */
    public static SweepRequest sweepCard(Tag tag, char[] spendCode, boolean sweepOption) {
        try (TapProtocol.Session session = TapProtocol.Session.open(tag)) {
            ResponseMap status = session.status;
            Object slots = status.get("slots");
            if (Boolean.TRUE.equals(status.get("tapsigner")) || !(slots instanceof List) || ((List<?>) slots).size() < 2) {
                throw new IllegalStateException("This card is not a SATSCARD");
            }
            long slot = ((Number) ((List<?>) slots).get(0)).longValue();
            long total = ((Number) ((List<?>) slots).get(1)).longValue();
            boolean sealed = status.get("addr") != null;
            ResponseMap response = sealed
                    ? session.sendAuth("unseal", spendCode, new KeyValuePair("slot", slot))
                    : session.sendAuth("dump", spendCode, new KeyValuePair("slot", slot));
            Object encrypted = response.get("privkey");
            if (!(encrypted instanceof byte[]) || ((byte[]) encrypted).length != 32) {
                throw new IllegalStateException("SATSCARD slot " + (slot + 1) + " holds no key to sweep yet");
            }
            byte[] key = session.decrypt((byte[]) encrypted);
            byte[] expected = TapProtocol.getBytesField(response, "pubkey");
            byte[] actual = TapProtocol.Secp256k1.compress(
                    TapProtocol.Secp256k1.multiply(TapProtocol.Secp256k1.G, new BigInteger(1, key)));
            if (!Arrays.equals(expected, actual)) {
                Arrays.fill(key, (byte) 0);
                throw new IllegalStateException("SATSCARD returned a key that does not match its slot");
            }
            String label = "SATSCARD slot " + (slot + 1) + " of " + total + (sealed ? " unsealed" : " read");
            return new SweepRequest(label, key, sweepOption);
        } catch (IOException e) {
            throw new UncheckedIOException("SATSCARD NFC transceive failed: " + e.getMessage(), e);
        }
    }

    /**
     * The index in infos (ParagraphSlot, in text order) of the paragraph whose characters hold
     * offset: binary search on the start and end indices; an offset past every paragraph gives the
     * last one.
     */
    public static int paragraphIndexOf(int offset, java.util.ArrayList infos) {
        int low = 0;
        int high = infos.size() - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            ParagraphSlot slot = (ParagraphSlot) infos.get(middle);
            if (offset < slot.startIndex) {
                high = middle - 1;
            } else if (offset >= slot.endIndex) {
                low = middle + 1;
            } else {
                return middle;
            }
        }
        return Math.max(0, Math.min(low, infos.size() - 1));
    }
}
