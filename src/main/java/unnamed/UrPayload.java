package unnamed;

/** A decoded Uniform Resource: its type ("crypto-psbt", "crypto-hdkey"...) and its CBOR message. */
public final class UrPayload {
    public final String type;
    public final byte[] cbor;

    public UrPayload(String type, byte[] cbor) {
        this.type = type;
        this.cbor = cbor;
    }
}
