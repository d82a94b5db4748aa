package org.pelrador;

/**
 * The number of words of a new BIP-39 mnemonic.
 */
public enum WordCount {
    WORDS12,
    WORDS15,
    WORDS18,
    WORDS21,
    WORDS24;
}
