/*
 * Declares the serialize method that BlockHash implements, with an empty companion singleton.
 */
package org.pelrador;

public interface BlockHashInterface {
    public static final Companion COMPANION = Companion.$$INSTANCE;

    public byte[] serialize();

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
