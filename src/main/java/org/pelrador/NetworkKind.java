package org.pelrador;

/**
 * Mainnet or any of the test networks; the distinction that key and descriptor encodings make.
 */
public enum NetworkKind {
    MAIN,
    TEST;
}
