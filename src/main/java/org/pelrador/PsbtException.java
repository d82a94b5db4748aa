/*
 * Represents PSBT failures as a closed family of nested subclasses; the private constructor lets
 * only classes declared inside this one extend it. A failed native call hands its error buffer to
 * the shared ErrorHandler, which lifts it through the converter into one variant. Variants either
 * carry nothing and report an empty message, or carry one value and report it as "name=value".
 */
package org.pelrador;

import kotlin.UInt;

/**
 * Why an operation on a PSBT failed.
 */
public abstract class PsbtException extends Exception {
    /**
     * In expressions PsbtException.ErrorHandler resolves to this field, not the nested type,
     * because Java prefers a variable over a type with the same name.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so no class outside this one can add a variant.
     */
    private PsbtException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PsbtException> {
        private ErrorHandler() {
        }

        @Override
        public PsbtException lift(RustBuffer.ByValue error_buf) {
            // The converter decides which variant to build from the buffer; this handler only
            // forwards it.
            return FfiConverterTypePsbtError.INSTANCE.lift(error_buf);
        }
    }

    /**
     * Like every variant without fields, it returns an empty message, so its toString is the class
     * name followed by a colon and nothing else.
     */
    public static final class InvalidMagic extends PsbtException {
        public InvalidMagic() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class MissingUtxo extends PsbtException {
        public MissingUtxo() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidSeparator extends PsbtException {
        public InvalidSeparator() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class PsbtUtxoOutOfBounds extends PsbtException {
        public PsbtUtxoOutOfBounds() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidKey extends PsbtException {
        private final String key;

        /**
         * The constructor accepts null; the message then reads "key=null".
         */
        public InvalidKey(String key) {
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public String getMessage() {
            return "key=" + this.key;
        }
    }

    public static final class InvalidProprietaryKey extends PsbtException {
        public InvalidProprietaryKey() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * Same shape as InvalidKey; the two differ only by class, so catch clauses must name the class
     * to tell them apart.
     */
    public static final class DuplicateKey extends PsbtException {
        private final String key;

        public DuplicateKey(String key) {
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public String getMessage() {
            return "key=" + this.key;
        }
    }

    /**
     * Separate from UnsignedTxHasScriptWitnesses; a handler that wants both must catch both.
     */
    public static final class UnsignedTxHasScriptSigs extends PsbtException {
        public UnsignedTxHasScriptSigs() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class UnsignedTxHasScriptWitnesses extends PsbtException {
        public UnsignedTxHasScriptWitnesses() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class MustHaveUnsignedTx extends PsbtException {
        public MustHaveUnsignedTx() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class NoMorePairs extends PsbtException {
        public NoMorePairs() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class UnexpectedUnsignedTx extends PsbtException {
        public UnexpectedUnsignedTx() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class NonStandardSighashType extends PsbtException {
        private final UInt sighash;

        /**
         * sighash is an unsigned 32-bit value held boxed; the constructor does not check it for
         * null.
         */
        public NonStandardSighashType(UInt sighash) {
            this.sighash = sighash;
        }

        public final UInt getSighash() {
            return this.sighash;
        }

        @Override
        public String getMessage() {
            // UInt prints as an unsigned decimal, so a value with all 32 bits set shows as
            // "sighash=4294967295", not -1.
            return "sighash=" + this.sighash;
        }
    }

    public static final class InvalidHash extends PsbtException {
        private final String hash;

        /**
         * The hash is stored as text given; nothing here parses it.
         */
        public InvalidHash(String hash) {
            this.hash = hash;
        }

        public final String getHash() {
            return this.hash;
        }

        @Override
        public String getMessage() {
            return "hash=" + this.hash;
        }
    }

    public static final class InvalidPreimageHashPair extends PsbtException {
        public InvalidPreimageHashPair() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class CombineInconsistentKeySources extends PsbtException {
        private final String xpub;

        public CombineInconsistentKeySources(String xpub) {
            this.xpub = xpub;
        }

        public final String getXpub() {
            return this.xpub;
        }

        @Override
        public String getMessage() {
            return "xpub=" + this.xpub;
        }
    }

    /**
     * Holds its text as encodingError, so its message starts "encodingError=" and its getter is
     * getEncodingError, not getErrorMessage.
     */
    public static final class ConsensusEncoding extends PsbtException {
        private final String encodingError;

        public ConsensusEncoding(String encodingError) {
            this.encodingError = encodingError;
        }

        public final String getEncodingError() {
            return this.encodingError;
        }

        @Override
        public String getMessage() {
            return "encodingError=" + this.encodingError;
        }
    }

    public static final class NegativeFee extends PsbtException {
        public NegativeFee() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class FeeOverflow extends PsbtException {
        public FeeOverflow() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * One of several variants that carry only errorMessage; they share a message format and differ
     * by class alone.
     */
    public static final class InvalidPublicKey extends PsbtException {
        private final String errorMessage;

        public InvalidPublicKey(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            return "errorMessage=" + this.errorMessage;
        }
    }

    /**
     * Carries its text under its own field name, so the message begins "secp256k1Error=" rather
     * than "errorMessage=".
     */
    public static final class InvalidSecp256k1PublicKey extends PsbtException {
        private final String secp256k1Error;

        public InvalidSecp256k1PublicKey(String secp256k1Error) {
            this.secp256k1Error = secp256k1Error;
        }

        public final String getSecp256k1Error() {
            return this.secp256k1Error;
        }

        @Override
        public String getMessage() {
            return "secp256k1Error=" + this.secp256k1Error;
        }
    }

    /**
     * Unlike InvalidPublicKey and InvalidSecp256k1PublicKey, it carries no text, so its message is
     * empty.
     */
    public static final class InvalidXOnlyPublicKey extends PsbtException {
        public InvalidXOnlyPublicKey() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidEcdsaSignature extends PsbtException {
        private final String errorMessage;

        public InvalidEcdsaSignature(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // Same format as the other errorMessage variants, e.g. "errorMessage=bad sig".
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class InvalidTaprootSignature extends PsbtException {
        private final String errorMessage;

        public InvalidTaprootSignature(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            return "errorMessage=" + this.errorMessage;
        }
    }

    /**
     * InvalidControlBlock and InvalidLeafVersion both carry nothing; only the class tells them
     * apart.
     */
    public static final class InvalidControlBlock extends PsbtException {
        public InvalidControlBlock() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidLeafVersion extends PsbtException {
        public InvalidLeafVersion() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * Taproot and the nested TapTree are separate classes; catching one does not catch the other.
     */
    public static final class Taproot extends PsbtException {
        public Taproot() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * Inside PsbtException the simple name TapTree means this exception, hiding
     * org.pelrador.TapTree; code added here that needs the tree type must use its full name.
     */
    public static final class TapTree extends PsbtException {
        private final String errorMessage;

        public TapTree(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            return "errorMessage=" + this.errorMessage;
        }
    }

    /**
     * Carries no data, unlike CombineInconsistentKeySources, which reports its xpub text.
     */
    public static final class XPubKey extends PsbtException {
        public XPubKey() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Version extends PsbtException {
        private final String errorMessage;

        /**
         * Outside PsbtException this class is written PsbtException.Version; only inside it does
         * the bare name Version refer to it.
         */
        public Version(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class PartialDataConsumption extends PsbtException {
        public PartialDataConsumption() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * Carries the I/O error's text as errorMessage, like the other message-carrying variants.
     */
    public static final class Io extends PsbtException {
        private final String errorMessage;

        public Io(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            return "errorMessage=" + this.errorMessage;
        }
    }

    /**
     * Carries no data; code that must tell failures apart has only the class to go on.
     */
    public static final class OtherPsbtErr extends PsbtException {
        public OtherPsbtErr() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
