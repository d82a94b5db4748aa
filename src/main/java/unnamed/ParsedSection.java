package unnamed;

import java.util.ArrayList;

/** A CBOR array item (major type 4): its items in order. */
public final class ParsedSection extends CborItem {
    public final ArrayList items = new ArrayList();

    public ParsedSection() {
        super(6);
    }
}
