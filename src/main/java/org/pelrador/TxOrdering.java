package org.pelrador;

/**
 * How a transaction builder orders inputs and outputs: shuffled, or as they were added.
 */
public enum TxOrdering {
    SHUFFLE,
    UNTOUCHED;
}
