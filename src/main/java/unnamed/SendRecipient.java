package unnamed;

/** One output of a multi-recipient send: the address and the amount in sats, both as entered. */
public final class SendRecipient {
    public final String address;
    public final String amountSat;

    /** An empty row, as added by "add recipient". */
    public SendRecipient() {
        this("", "");
    }

    public SendRecipient(String address, String amountSat) {
        this.address = address;
        this.amountSat = amountSat;
    }

    public String getAddress() {
        return address;
    }

    public String getAmountSat() {
        return amountSat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendRecipient)) {
            return false;
        }
        SendRecipient o = (SendRecipient) other;
        return address.equals(o.address) && amountSat.equals(o.amountSat);
    }

    @Override
    public int hashCode() {
        return address.hashCode() * 31 + amountSat.hashCode();
    }

    @Override
    public String toString() {
        return "SendRecipient(address=" + address + ", amountSat=" + amountSat + ")";
    }
}
