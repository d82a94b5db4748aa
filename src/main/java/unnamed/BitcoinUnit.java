package unnamed;

/**
 * The unit an amount is typed in. The order matters: callers switch on the ordinal (0 sats, 1 BTC,
 * 2 US dollars).
 */
public enum BitcoinUnit {
    SATS,
    BTC,
    USD
}
