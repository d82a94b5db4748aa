package unnamed;

/** A CBOR simple item (major type 7) by its additional-info code. */
public final class CborSimpleValue extends CborItem {
    /** The break item (code 31) that closes an indefinite-length item. */
    public static final CborSimpleValue BREAK = new CborSimpleValue(31);

    public final int code;

    /** The simple value of the code (20 false, 21 true, 22 null...). */
    public static CborSimpleValue of(int code) {
        return code == 31 ? BREAK : new CborSimpleValue(code);
    }

    private CborSimpleValue(int code) {
        super(9);
        this.code = code;
    }
}
