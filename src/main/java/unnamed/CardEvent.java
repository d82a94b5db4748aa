package unnamed;

import android.nfc.Tag;

/** A card brought to the phone: the NFC tag, with a number that grows with every new tap. */
public final class CardEvent {
    public final long id;
    public final Tag tag;

    public CardEvent(long id, Tag tag) {
        this.id = id;
        this.tag = tag;
    }
}
