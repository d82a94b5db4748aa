/*
 * Represents a spending-policy key as one of three variants, each wrapping a single hex string and
 * comparing by exact class and value. No variant holds native objects, so unlike the records
 * around it there is no destroy.
 */
package org.pelrador;

import java.util.Objects;

/**
 * A key in a spending policy: a public key, an x-only key or a fingerprint.
 */
public abstract class PkOrF {
    /**
     * Private, so the three nested classes are the only subclasses.
     */
    private PkOrF() {
    }

    /**
     * A public key in hex.
     */
    public static final class Pubkey extends PkOrF {
        private final String value;

        public Pubkey(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Because the variants are final classes, a Pubkey and an XOnlyPubkey with the same
            // string are never equal.
            if (!(other instanceof Pubkey)) {
                return false;
            }
            Pubkey that = (Pubkey) other;
            // Strings compare exactly, so "ab" and "AB" give unequal keys.
            return Objects.equals(this.value, that.value);
        }

        @Override
        public int hashCode() {
            // Objects.hash of one value is 31 plus the value's hash, or 31 for null, and comes out
            // the same in every variant; equals, not the hash, keeps variants apart.
            return Objects.hash(this.value);
        }

        @Override
        public String toString() {
            return "Pubkey(value=" + this.value
                    + ")";
        }
    }

    /**
     * An x-only public key in hex.
     */
    public static final class XOnlyPubkey extends PkOrF {
        /**
         * Hex text as given; nothing here checks its length or characters.
         */
        private final String value;

        public XOnlyPubkey(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof XOnlyPubkey)) {
                return false;
            }
            XOnlyPubkey that = (XOnlyPubkey) other;
            return Objects.equals(this.value, that.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.value);
        }

        @Override
        public String toString() {
            return "XOnlyPubkey(value=" + this.value
                    + ")";
        }
    }

    /**
     * A key fingerprint in hex.
     */
    public static final class Fingerprint extends PkOrF {
        private final String value;

        public Fingerprint(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Fingerprint)) {
                return false;
            }
            Fingerprint that = (Fingerprint) other;
            return Objects.equals(this.value, that.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.value);
        }

        @Override
        public String toString() {
            // The variant name leads the text, so prints of different variants with the same hex
            // can be told apart.
            return "Fingerprint(value=" + this.value
                    + ")";
        }
    }
}
