package unnamed;

/** A bitcoin address that was checked against the wallet's network; address is its normalised text. */
public final class DecodedAddress {
    public final String address;

    public DecodedAddress(String address) {
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DecodedAddress && address.equals(((DecodedAddress) other).address));
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    @Override
    public String toString() {
        return "DecodedAddress(address=" + address + ")";
    }
}
