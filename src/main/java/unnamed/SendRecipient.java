package unnamed;

/**
 * One output of a multi-recipient send: the address, the amount in sats and the recipient's
 * label, all as entered.
 */
public final class SendRecipient {
    public final String address;
    public final String amountSat;
    public final String label;

    /** An empty row, as added by "add recipient". */
    public SendRecipient() {
        this("", "", "");
    }

    public SendRecipient(String address, String amountSat, String label) {
        this.address = address;
        this.amountSat = amountSat;
        this.label = label;
    }

    /**
     * A copy of recipient with the fields whose bit in mask is clear taken from the arguments:
     * bit 0 address, bit 1 amountSat, bit 2 label (mask 6 replaces only the address).
     */
    public static SendRecipient copy(SendRecipient recipient, String address, String amountSat, String label, int mask) {
        return new SendRecipient((mask & 1) != 0 ? recipient.address : address,
                (mask & 2) != 0 ? recipient.amountSat : amountSat, (mask & 4) != 0 ? recipient.label : label);
    }

    public String getAddress() {
        return address;
    }

    public String getAmountSat() {
        return amountSat;
    }

    public String getLabel() {
        return label;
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
        return address.equals(o.address) && amountSat.equals(o.amountSat) && label.equals(o.label);
    }

    @Override
    public int hashCode() {
        return (address.hashCode() * 31 + amountSat.hashCode()) * 31 + label.hashCode();
    }

    @Override
    public String toString() {
        return "SendRecipient(address=" + address + ", amountSat=" + amountSat + ", label=" + label + ")";
    }
}
