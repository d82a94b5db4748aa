package unnamed;

/**
 * A merged class of the card crypto's curve copy, chosen by kind. Kind 14 is the hex decoder of
 * HexCodec, over the card protocol's own hex (TapProtocol.fromHex).
 */
public final class CurveConfig {
    public final int kind;

    public CurveConfig(int kind) {
        this.kind = kind;
    }

    /** Kind 14: the bytes written as hex in the first length characters of text. */
    public byte[] decode(int length, String text) {
        if (kind != 14) {
            throw new IllegalStateException("curve config kind " + kind + " decodes nothing");
        }
        return TapProtocol.fromHex(text.substring(0, length));
    }
}
