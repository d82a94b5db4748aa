package unnamed;

/**
 * The outcome of a TAPSIGNER signing tap: data is the PSBT (base64) with the card's signatures
 * added, address the message that says what was signed.
 */
public final class CardInfo {
    public final String address;
    public final String data;
    /** A SATSCARD read's slot public key (hex, compressed); null when not read. */
    public final String pubkey;

    public CardInfo(String address, String data) {
        this(address, data, null);
    }

    public CardInfo(String address, String data, String pubkey) {
        this.address = address;
        this.data = data;
        this.pubkey = pubkey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardInfo)) {
            return false;
        }
        CardInfo that = (CardInfo) other;
        return TapsignerHelpers.equalsNullSafe(address, that.address) && TapsignerHelpers.equalsNullSafe(data, that.data);
    }

    @Override
    public final int hashCode() {
        return (address == null ? 0 : address.hashCode()) * 31 + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "CardInfo(address=" + address + ", data=" + data + ")";
    }
}
