package org.pelrador;

/**
 * The two keychains of a wallet: external for receiving addresses, internal for change.
 */
public enum KeychainKind {
    EXTERNAL,
    INTERNAL;
}
