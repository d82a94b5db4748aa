package unnamed;

/** An amount in a fiat currency and, once formatted, its display text. */
public final class PriceHolder {
    public final double amount;
    public final String currency;
    public String formatted;

    public PriceHolder(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
