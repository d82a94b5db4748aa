/*
 * Carries the per-output fields of a PSBT as one immutable record whose fields are set once in the
 * constructor and read back through getters. equals, hashCode and toString each take in all eight
 * fields, while destroy releases the seven that are not plain strings, so the record must not be
 * used after destroy.
 */
package org.pelrador;

import java.util.Map;
import java.util.Objects;

/**
 * One output of a PSBT with its scripts, key origins and Taproot data.
 */
public final class Output implements Disposable {
    private final Script redeemScript;
    private final Script witnessScript;
    /**
     * The maps are stored as given, not copied, so later changes the caller makes to them show
     * through the getters, equals and hashCode.
     */
    private final Map<String, KeySource> bip32Derivation;
    /**
     * The only field left out of destroy, being a String.
     */
    private final String tapInternalKey;
    private final TapTree tapTree;
    private final Map<String, TapKeyOrigin> tapKeyOrigins;
    private final Map<ProprietaryKey, byte[]> proprietary;
    private final Map<Key, byte[]> unknown;

    /**
     * Any argument may be null; nothing here checks them.
     */
    public Output(
            Script redeemScript,
            Script witnessScript,
            Map<String, KeySource> bip32Derivation,
            String tapInternalKey,
            TapTree tapTree,
            Map<String, TapKeyOrigin> tapKeyOrigins,
            Map<ProprietaryKey, byte[]> proprietary,
            Map<Key, byte[]> unknown) {
        this.redeemScript = redeemScript;
        this.witnessScript = witnessScript;
        this.bip32Derivation = bip32Derivation;
        this.tapInternalKey = tapInternalKey;
        this.tapTree = tapTree;
        this.tapKeyOrigins = tapKeyOrigins;
        this.proprietary = proprietary;
        this.unknown = unknown;
    }

    public final Script getRedeemScript() {
        return this.redeemScript;
    }

    public final Script getWitnessScript() {
        return this.witnessScript;
    }

    public final Map<String, KeySource> getBip32Derivation() {
        return this.bip32Derivation;
    }

    public final String getTapInternalKey() {
        return this.tapInternalKey;
    }

    public final TapTree getTapTree() {
        return this.tapTree;
    }

    public final Map<String, TapKeyOrigin> getTapKeyOrigins() {
        return this.tapKeyOrigins;
    }

    public final Map<ProprietaryKey, byte[]> getProprietary() {
        return this.proprietary;
    }

    public final Map<Key, byte[]> getUnknown() {
        return this.unknown;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Every field but tapInternalKey is passed, the four maps included as whole values.
        Disposable.Companion.destroy(this.redeemScript, this.witnessScript, this.bip32Derivation, this.tapTree, this.tapKeyOrigins, this.proprietary, this.unknown);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Output)) {
            return false;
        }
        Output that = (Output) other;
        // Objects.equals makes each field null-safe: two Outputs whose redeemScript are both null
        // match on that field, while null against a Script does not.
        return Objects.equals(this.redeemScript, that.redeemScript)
                && Objects.equals(this.witnessScript, that.witnessScript)
                && Objects.equals(this.bip32Derivation, that.bip32Derivation)
                && Objects.equals(this.tapInternalKey, that.tapInternalKey)
                && Objects.equals(this.tapTree, that.tapTree)
                && Objects.equals(this.tapKeyOrigins, that.tapKeyOrigins)
                && Objects.equals(this.proprietary, that.proprietary)
                && Objects.equals(this.unknown, that.unknown);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals compares, so equal Outputs get equal hash codes;
        // null fields count as 0 in the hash.
        return Objects.hash(this.redeemScript, this.witnessScript, this.bip32Derivation, this.tapInternalKey, this.tapTree, this.tapKeyOrigins, this.proprietary, this.unknown);
    }

    @Override
    public String toString() {
        // A null field prints as the text null, e.g. "redeemScript=null".
        return "Output(redeemScript=" + this.redeemScript
                + ", witnessScript=" + this.witnessScript
                + ", bip32Derivation=" + this.bip32Derivation
                + ", tapInternalKey=" + this.tapInternalKey
                + ", tapTree=" + this.tapTree
                + ", tapKeyOrigins=" + this.tapKeyOrigins
                + ", proprietary=" + this.proprietary
                + ", unknown=" + this.unknown
                + ")";
    }
}
