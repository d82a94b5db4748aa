package unnamed;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** Formats fiat amounts for display. */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    /**
     * The amount with two decimals and grouping, in the currency given by its ISO code (e.g.
     * "$1,234.50" for USD); an unknown code is shown after the number.
     */
    public static String format(double amount, String currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        try {
            format.setCurrency(Currency.getInstance(currency.toUpperCase(Locale.US)));
            return format.format(amount);
        } catch (IllegalArgumentException | NullPointerException unknown) {
            NumberFormat plain = NumberFormat.getNumberInstance(Locale.US);
            plain.setMinimumFractionDigits(2);
            plain.setMaximumFractionDigits(2);
            return plain.format(amount) + (currency != null ? " " + currency : "");
        }
    }
}
