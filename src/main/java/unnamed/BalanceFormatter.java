package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/** A wallet balance as the wallet screen shows it, in the unit the user chose. */
public final class BalanceFormatter {
    private BalanceFormatter() {
    }

    /**
     * sats in unit: "150,000 sats"; "0.0015 BTC" (eight decimals, trailing zeros dropped);
     * "$97.50" at btcPriceUsd, or the sats text while no price is known; "••••••" when hidden.
     * A stale price is still used (the screen says it is stale).
     */
    public static String formatBalance(long sats, BalanceUnit unit, Double btcPriceUsd, boolean priceStale) {
        switch (unit) {
            case BTC:
                return StringUtils.trimEnd(StringUtils.trimEnd(String.format(Locale.US, "%.8f", sats / 1.0E8d), '0'), '.') + " BTC";
            case USD:
                if (btcPriceUsd != null) {
                    return String.format(Locale.US, "$%,.2f", sats / 1.0E8d * btcPriceUsd);
                }
                break;
            case HIDDEN:
                return "••••••";
            default:
                break;
        }
        return NumberFormat.getNumberInstance(Locale.US).format(sats) + " sats";
    }
}
