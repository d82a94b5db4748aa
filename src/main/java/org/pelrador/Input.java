/*
 * Holds every recorded field of one PSBT input as an immutable set of references set once by the
 * constructor; each getter returns its field exactly as stored. The destroy method passes on only
 * the fields that can hold native objects. The equals, hashCode and toString methods cover all
 * twenty-one fields. The bare byte array tapKeySig goes through Arrays helpers so it is handled by
 * content. Every one of these methods tolerates null in any field, because it uses Objects or
 * Arrays helpers or string concatenation.
 */
package org.pelrador;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One input of a PSBT with everything the PSBT records for it: the output it spends, collected
 * signatures, scripts, key origins, preimages, Taproot data and unknown entries. Signatures and
 * keys are given as hex strings.
 */
public final class Input implements Disposable {
    /**
     * The full previous transaction, kept next to witnessUtxo. Either, both or neither may be set;
     * nothing here checks which.
     */
    private final Transaction nonWitnessUtxo;
    private final TxOut witnessUtxo;
    private final Map<String, byte[]> partialSigs;
    /**
     * Kept as text, not parsed; equality is plain string equality.
     */
    private final String sighashType;
    private final Script redeemScript;
    private final Script witnessScript;
    private final Map<String, KeySource> bip32Derivation;
    private final Script finalScriptSig;
    /**
     * Witness stack items in order, one byte array each. Order matters in List.equals.
     */
    private final List<byte[]> finalScriptWitness;
    private final Map<String, byte[]> ripemd160Preimages;
    private final Map<String, byte[]> sha256Preimages;
    private final Map<String, byte[]> hash160Preimages;
    private final Map<String, byte[]> hash256Preimages;
    /**
     * The only bare array field, which is why equals, hashCode and toString treat it specially.
     */
    private final byte[] tapKeySig;
    private final Map<TapScriptSigKey, byte[]> tapScriptSigs;
    private final Map<ControlBlock, TapScriptEntry> tapScripts;
    private final Map<String, TapKeyOrigin> tapKeyOrigins;
    private final String tapInternalKey;
    private final String tapMerkleRoot;
    private final Map<ProprietaryKey, byte[]> proprietary;
    private final Map<Key, byte[]> unknown;

    /**
     * Stores each argument as given, with no checks and no copies. Maps, lists and arrays stay
     * shared with the caller, so changing them afterwards changes what the getters return and
     * alters equals and hashCode.
     */
    public Input(
            Transaction nonWitnessUtxo,
            TxOut witnessUtxo,
            Map<String, byte[]> partialSigs,
            String sighashType,
            Script redeemScript,
            Script witnessScript,
            Map<String, KeySource> bip32Derivation,
            Script finalScriptSig,
            List<byte[]> finalScriptWitness,
            Map<String, byte[]> ripemd160Preimages,
            Map<String, byte[]> sha256Preimages,
            Map<String, byte[]> hash160Preimages,
            Map<String, byte[]> hash256Preimages,
            byte[] tapKeySig,
            Map<TapScriptSigKey, byte[]> tapScriptSigs,
            Map<ControlBlock, TapScriptEntry> tapScripts,
            Map<String, TapKeyOrigin> tapKeyOrigins,
            String tapInternalKey,
            String tapMerkleRoot,
            Map<ProprietaryKey, byte[]> proprietary,
            Map<Key, byte[]> unknown) {
        this.nonWitnessUtxo = nonWitnessUtxo;
        this.witnessUtxo = witnessUtxo;
        this.partialSigs = partialSigs;
        this.sighashType = sighashType;
        this.redeemScript = redeemScript;
        this.witnessScript = witnessScript;
        this.bip32Derivation = bip32Derivation;
        this.finalScriptSig = finalScriptSig;
        this.finalScriptWitness = finalScriptWitness;
        this.ripemd160Preimages = ripemd160Preimages;
        this.sha256Preimages = sha256Preimages;
        this.hash160Preimages = hash160Preimages;
        this.hash256Preimages = hash256Preimages;
        this.tapKeySig = tapKeySig;
        this.tapScriptSigs = tapScriptSigs;
        this.tapScripts = tapScripts;
        this.tapKeyOrigins = tapKeyOrigins;
        this.tapInternalKey = tapInternalKey;
        this.tapMerkleRoot = tapMerkleRoot;
        this.proprietary = proprietary;
        this.unknown = unknown;
    }

    public final Transaction getNonWitnessUtxo() {
        return this.nonWitnessUtxo;
    }

    public final TxOut getWitnessUtxo() {
        return this.witnessUtxo;
    }

    public final Map<String, byte[]> getPartialSigs() {
        return this.partialSigs;
    }

    public final String getSighashType() {
        return this.sighashType;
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

    public final Script getFinalScriptSig() {
        return this.finalScriptSig;
    }

    public final List<byte[]> getFinalScriptWitness() {
        return this.finalScriptWitness;
    }

    public final Map<String, byte[]> getRipemd160Preimages() {
        return this.ripemd160Preimages;
    }

    public final Map<String, byte[]> getSha256Preimages() {
        return this.sha256Preimages;
    }

    public final Map<String, byte[]> getHash160Preimages() {
        return this.hash160Preimages;
    }

    public final Map<String, byte[]> getHash256Preimages() {
        return this.hash256Preimages;
    }

    /**
     * Returns the stored array itself, so writing into it changes this record and its hash.
     */
    public final byte[] getTapKeySig() {
        return this.tapKeySig;
    }

    public final Map<TapScriptSigKey, byte[]> getTapScriptSigs() {
        return this.tapScriptSigs;
    }

    public final Map<ControlBlock, TapScriptEntry> getTapScripts() {
        return this.tapScripts;
    }

    public final Map<String, TapKeyOrigin> getTapKeyOrigins() {
        return this.tapKeyOrigins;
    }

    public final String getTapInternalKey() {
        return this.tapInternalKey;
    }

    public final String getTapMerkleRoot() {
        return this.tapMerkleRoot;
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
        // Passes sixteen fields in one call. It leaves out sighashType, tapInternalKey and
        // tapMerkleRoot, which are strings, tapKeySig, which is a byte array, and
        // finalScriptWitness, which is a list of byte arrays. The getters hand out these same
        // references, so objects already taken from them are affected too.
        Disposable.Companion.destroy(this.nonWitnessUtxo, this.witnessUtxo, this.partialSigs, this.redeemScript, this.witnessScript, this.bip32Derivation, this.finalScriptSig, this.ripemd160Preimages, this.sha256Preimages, this.hash160Preimages, this.hash256Preimages, this.tapScriptSigs, this.tapScripts, this.tapKeyOrigins, this.proprietary, this.unknown);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Input)) {
            return false;
        }
        Input that = (Input) other;
        // Compares field by field in declaration order and stops at the first mismatch. Only
        // tapKeySig is compared by content through Arrays.equals; every other field relies on its
        // own equals.
        return Objects.equals(this.nonWitnessUtxo, that.nonWitnessUtxo)
                && Objects.equals(this.witnessUtxo, that.witnessUtxo)
                && Objects.equals(this.partialSigs, that.partialSigs)
                && Objects.equals(this.sighashType, that.sighashType)
                && Objects.equals(this.redeemScript, that.redeemScript)
                && Objects.equals(this.witnessScript, that.witnessScript)
                && Objects.equals(this.bip32Derivation, that.bip32Derivation)
                && Objects.equals(this.finalScriptSig, that.finalScriptSig)
                && Objects.equals(this.finalScriptWitness, that.finalScriptWitness)
                && Objects.equals(this.ripemd160Preimages, that.ripemd160Preimages)
                && Objects.equals(this.sha256Preimages, that.sha256Preimages)
                && Objects.equals(this.hash160Preimages, that.hash160Preimages)
                && Objects.equals(this.hash256Preimages, that.hash256Preimages)
                && Arrays.equals(this.tapKeySig, that.tapKeySig)
                && Objects.equals(this.tapScriptSigs, that.tapScriptSigs)
                && Objects.equals(this.tapScripts, that.tapScripts)
                && Objects.equals(this.tapKeyOrigins, that.tapKeyOrigins)
                && Objects.equals(this.tapInternalKey, that.tapInternalKey)
                && Objects.equals(this.tapMerkleRoot, that.tapMerkleRoot)
                && Objects.equals(this.proprietary, that.proprietary)
                && Objects.equals(this.unknown, that.unknown);
    }

    @Override
    public int hashCode() {
        // Wraps tapKeySig in Arrays.hashCode so that arrays with equal contents give equal hashes,
        // matching equals. All other fields feed their own hashCode into Objects.hash.
        return Objects.hash(this.nonWitnessUtxo, this.witnessUtxo, this.partialSigs, this.sighashType, this.redeemScript, this.witnessScript, this.bip32Derivation, this.finalScriptSig, this.finalScriptWitness, this.ripemd160Preimages, this.sha256Preimages, this.hash160Preimages, this.hash256Preimages, Arrays.hashCode(this.tapKeySig), this.tapScriptSigs, this.tapScripts, this.tapKeyOrigins, this.tapInternalKey, this.tapMerkleRoot, this.proprietary, this.unknown);
    }

    @Override
    public String toString() {
        // Arrays.toString prints tapKeySig as signed decimals, for example bytes 0x01 and 0xff
        // give [1, -1]. Byte arrays nested in maps and lists print through their default Object
        // text instead.
        return "Input(nonWitnessUtxo=" + this.nonWitnessUtxo
                + ", witnessUtxo=" + this.witnessUtxo
                + ", partialSigs=" + this.partialSigs
                + ", sighashType=" + this.sighashType
                + ", redeemScript=" + this.redeemScript
                + ", witnessScript=" + this.witnessScript
                + ", bip32Derivation=" + this.bip32Derivation
                + ", finalScriptSig=" + this.finalScriptSig
                + ", finalScriptWitness=" + this.finalScriptWitness
                + ", ripemd160Preimages=" + this.ripemd160Preimages
                + ", sha256Preimages=" + this.sha256Preimages
                + ", hash160Preimages=" + this.hash160Preimages
                + ", hash256Preimages=" + this.hash256Preimages
                + ", tapKeySig=" + Arrays.toString(this.tapKeySig)
                + ", tapScriptSigs=" + this.tapScriptSigs
                + ", tapScripts=" + this.tapScripts
                + ", tapKeyOrigins=" + this.tapKeyOrigins
                + ", tapInternalKey=" + this.tapInternalKey
                + ", tapMerkleRoot=" + this.tapMerkleRoot
                + ", proprietary=" + this.proprietary
                + ", unknown=" + this.unknown
                + ")";
    }
}
