/*
 * Represents each way a native BIP-39 mnemonic parse can fail as a nested exception variant. The
 * shared ErrorHandler lifts a failed call's error buffer into the matching one. Counts and indices
 * arrive as unsigned 64-bit ULong values.
 */
package org.pelrador;

import kotlin.ULong;

/**
 * Why words could not be parsed as a BIP-39 mnemonic.
 */
public abstract class Bip39Exception extends Exception {
    /**
     * A single shared handler; its private constructor keeps this the only instance made outside
     * this class.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so only the nested variants extend this class.
     */
    private Bip39Exception() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<Bip39Exception> {
        private ErrorHandler() {
        }

        @Override
        public Bip39Exception lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeBip39Error.INSTANCE.lift(error_buf);
        }
    }

    public static final class BadWordCount extends Bip39Exception {
        private final ULong wordCount;

        public BadWordCount(ULong wordCount) {
            this.wordCount = wordCount;
        }

        public final ULong getWordCount() {
            return this.wordCount;
        }

        @Override
        public String getMessage() {
            // ULong prints in unsigned decimal, so a count of 13 gives wordCount=13 and large
            // values never appear negative.
            return "wordCount=" + this.wordCount;
        }
    }

    public static final class UnknownWord extends Bip39Exception {
        private final ULong index;

        public UnknownWord(ULong index) {
            this.index = index;
        }

        public final ULong getIndex() {
            return this.index;
        }

        @Override
        public String getMessage() {
            // Reports the native index of the rejected word as index=value.
            return "index=" + this.index;
        }
    }

    public static final class BadEntropyBitCount extends Bip39Exception {
        private final ULong bitCount;

        public BadEntropyBitCount(ULong bitCount) {
            this.bitCount = bitCount;
        }

        public final ULong getBitCount() {
            return this.bitCount;
        }

        @Override
        public String getMessage() {
            // Same format for the rejected entropy size, for example bitCount=100.
            return "bitCount=" + this.bitCount;
        }
    }

    public static final class InvalidChecksum extends Bip39Exception {
        public InvalidChecksum() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class AmbiguousLanguages extends Bip39Exception {
        private final String languages;

        public AmbiguousLanguages(String languages) {
            this.languages = languages;
        }

        public final String getLanguages() {
            return this.languages;
        }

        @Override
        public String getMessage() {
            // Shows the native languages text unchanged after languages=.
            return "languages=" + this.languages;
        }
    }
}
