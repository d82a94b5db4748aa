package unnamed;

import android.nfc.Tag;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;

/** Reads what a tapped SATSCARD shows without its spend code. */
public final class TagReader {
    private TagReader() {
    }

    /**
     * The card's current slot address (null when the slot is unused), a description of the card
     * (kind, slots, network) and, for a slot in use, its public key (the card's "read", which needs
     * no spend code); a tag that is no SATSCARD throws IllegalStateException.
     */
    public static CardInfo readInfo(Tag tag) {
        try (TapProtocol.Session session = TapProtocol.Session.open(tag)) {
            CoinkiteTapCardStatus status = CardReader.toStatus(session.status);
            if (!status.isSatscard()) {
                throw new IllegalStateException("This card is not a SATSCARD");
            }
            String pubkey = null;
            if (status.address != null) {
                byte[] nonce = new byte[16];
                new SecureRandom().nextBytes(nonce);
                pubkey = TapProtocol.toHex(TapProtocol.getBytesField(session.send("read", new KeyValuePair("nonce", nonce)), "pubkey"));
            }
            return new CardInfo(status.address, status.describe(), pubkey);
        } catch (IOException e) {
            throw new UncheckedIOException("Coinkite Tap card NFC transceive failed: " + e.getMessage(), e);
        }
    }
}
