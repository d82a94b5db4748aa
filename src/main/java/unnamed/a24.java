package unnamed;

/** A CBOR simple item (major type 7) by its additional-info code. */
public final class a24 extends CborItem {
    /** The break item (code 31) that closes an indefinite-length item. */
    public static final a24 d = new a24(31);

    public final int code;

    /** The simple value of the code (20 false, 21 true, 22 null...). */
    public static a24 of(int code) {
        return code == 31 ? d : new a24(code);
    }

    private a24(int code) {
        super(9);
        this.code = code;
    }
}
