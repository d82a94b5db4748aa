/*
 * Holds a string as a CBOR item whose equality and hash build on the base item's.
 */
package unnamed;

/** A CBOR text string item (major type 3). */
public final class TextField extends CborItem {
    public final String text;

    public TextField(String text) {
        super(5);
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when the base item and the text both match.
        return other instanceof TextField && super.equals(other) && ((TextField) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ text.hashCode();
    }
}
