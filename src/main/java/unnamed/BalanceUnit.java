/*
 * Enumerates four balance units, SATS, BTC, USD and HIDDEN, in that ordinal order.
 */
package unnamed;

public enum BalanceUnit {
    SATS,
    BTC,
    USD,
    HIDDEN;

    BalanceUnit() {}
}
