package unnamed;

import android.nfc.Tag;

/** Reads what a tapped SATSCARD shows without its spend code. */
public final class TagReader {
    private TagReader() {
    }

    /**
     * The card's current slot address (null when the slot is unused) and a description of the
     * card (kind, slots, network); a tag that is no SATSCARD throws IllegalStateException.
     */
    public static CardInfo readInfo(Tag tag) {
        CoinkiteTapCardStatus status = CardReader.readStatus(tag);
        if (!status.isSatscard()) {
            throw new IllegalStateException("This card is not a SATSCARD");
        }
        return new CardInfo(status.address, status.describe());
    }
}
