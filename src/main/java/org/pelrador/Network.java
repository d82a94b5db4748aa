package org.pelrador;

/**
 * The Bitcoin network a wallet, address or descriptor belongs to.
 */
public enum Network {
    BITCOIN,
    TESTNET,
    TESTNET4,
    SIGNET,
    REGTEST;
}
