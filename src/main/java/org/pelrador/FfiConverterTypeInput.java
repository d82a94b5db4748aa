/*
 * Serializes an Input record of 21 fields into a byte buffer and back, handing each optional
 * value, map or byte sequence to its own converter. The buffer holds the fields back to back with
 * no names, so read, allocationSize_I7RO_PI and write each visit them in one fixed order, from
 * nonWitnessUtxo to unknown. read passes the values by position to the Input constructor. That
 * order must therefore also match the constructor's parameters, or a written Input will not come
 * back with each value in the same field.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Only the single INSTANCE exists, since the constructor is private and the converter holds no
 * other fields.
 */
public final class FfiConverterTypeInput implements FfiConverterRustBuffer<Input> {
    public static final FfiConverterTypeInput INSTANCE = new FfiConverterTypeInput();

    private FfiConverterTypeInput() {
    }

    @Override
    public Input read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // Java evaluates these arguments left to right, which is what makes the reads consume the
        // buffer in the same order write produced it.
        return new Input(
                FfiConverterOptionalTypeTransaction.INSTANCE.read(buf),
                FfiConverterOptionalTypeTxOut.INSTANCE.read(buf),
                FfiConverterMapStringByteArray.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeScript.INSTANCE.read(buf),
                FfiConverterOptionalTypeScript.INSTANCE.read(buf),
                FfiConverterMapStringTypeKeySource.INSTANCE.read(buf),
                FfiConverterOptionalTypeScript.INSTANCE.read(buf),
                FfiConverterOptionalSequenceByteArray.INSTANCE.read(buf),
                FfiConverterMapStringByteArray.INSTANCE.read(buf),
                FfiConverterMapStringByteArray.INSTANCE.read(buf),
                FfiConverterMapStringByteArray.INSTANCE.read(buf),
                FfiConverterMapStringByteArray.INSTANCE.read(buf),
                FfiConverterOptionalByteArray.INSTANCE.read(buf),
                FfiConverterMapTypeTapScriptSigKeyByteArray.INSTANCE.read(buf),
                FfiConverterMapTypeControlBlockTypeTapScriptEntry.INSTANCE.read(buf),
                FfiConverterMapStringTypeTapKeyOrigin.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterMapTypeProprietaryKeyByteArray.INSTANCE.read(buf),
                FfiConverterMapTypeKeyByteArray.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(Input value) {
        Objects.requireNonNull(value);
        // The total is the sum of the 21 field sizes with nothing added, so it matches the bytes
        // write emits; a field added to write but not here makes the computed size disagree with
        // what is written.
        return FfiConverterOptionalTypeTransaction.INSTANCE.allocationSize_I7RO_PI(value.getNonWitnessUtxo())
                + FfiConverterOptionalTypeTxOut.INSTANCE.allocationSize_I7RO_PI(value.getWitnessUtxo())
                + FfiConverterMapStringByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPartialSigs())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSighashType())
                + FfiConverterOptionalTypeScript.INSTANCE.allocationSize_I7RO_PI(value.getRedeemScript())
                + FfiConverterOptionalTypeScript.INSTANCE.allocationSize_I7RO_PI(value.getWitnessScript())
                + FfiConverterMapStringTypeKeySource.INSTANCE.allocationSize_I7RO_PI(value.getBip32Derivation())
                + FfiConverterOptionalTypeScript.INSTANCE.allocationSize_I7RO_PI(value.getFinalScriptSig())
                + FfiConverterOptionalSequenceByteArray.INSTANCE.allocationSize_I7RO_PI(value.getFinalScriptWitness())
                + FfiConverterMapStringByteArray.INSTANCE.allocationSize_I7RO_PI(value.getRipemd160Preimages())
                + FfiConverterMapStringByteArray.INSTANCE.allocationSize_I7RO_PI(value.getSha256Preimages())
                + FfiConverterMapStringByteArray.INSTANCE.allocationSize_I7RO_PI(value.getHash160Preimages())
                + FfiConverterMapStringByteArray.INSTANCE.allocationSize_I7RO_PI(value.getHash256Preimages())
                + FfiConverterOptionalByteArray.INSTANCE.allocationSize_I7RO_PI(value.getTapKeySig())
                + FfiConverterMapTypeTapScriptSigKeyByteArray.INSTANCE.allocationSize_I7RO_PI(value.getTapScriptSigs())
                + FfiConverterMapTypeControlBlockTypeTapScriptEntry.INSTANCE.allocationSize_I7RO_PI(value.getTapScripts())
                + FfiConverterMapStringTypeTapKeyOrigin.INSTANCE.allocationSize_I7RO_PI(value.getTapKeyOrigins())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTapInternalKey())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTapMerkleRoot())
                + FfiConverterMapTypeProprietaryKeyByteArray.INSTANCE.allocationSize_I7RO_PI(value.getProprietary())
                + FfiConverterMapTypeKeyByteArray.INSTANCE.allocationSize_I7RO_PI(value.getUnknown());
    }

    @Override
    public void write(Input value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        // Each write appends at the buffer's current position, so this sequence is the wire order
        // that read relies on.
        FfiConverterOptionalTypeTransaction.INSTANCE.write(value.getNonWitnessUtxo(), buf);
        FfiConverterOptionalTypeTxOut.INSTANCE.write(value.getWitnessUtxo(), buf);
        FfiConverterMapStringByteArray.INSTANCE.write(value.getPartialSigs(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSighashType(), buf);
        // Redeem script and witness script use the same converter, so swapping them in only one
        // method would neither fail to compile nor fail to decode; it would quietly exchange the
        // two values, and the same holds for the other runs of same-typed fields.
        FfiConverterOptionalTypeScript.INSTANCE.write(value.getRedeemScript(), buf);
        FfiConverterOptionalTypeScript.INSTANCE.write(value.getWitnessScript(), buf);
        FfiConverterMapStringTypeKeySource.INSTANCE.write(value.getBip32Derivation(), buf);
        FfiConverterOptionalTypeScript.INSTANCE.write(value.getFinalScriptSig(), buf);
        FfiConverterOptionalSequenceByteArray.INSTANCE.write(value.getFinalScriptWitness(), buf);
        // The four preimage maps, in order RIPEMD160, SHA256, HASH160 and HASH256, share
        // FfiConverterMapStringByteArray and are told apart only by position.
        FfiConverterMapStringByteArray.INSTANCE.write(value.getRipemd160Preimages(), buf);
        FfiConverterMapStringByteArray.INSTANCE.write(value.getSha256Preimages(), buf);
        FfiConverterMapStringByteArray.INSTANCE.write(value.getHash160Preimages(), buf);
        FfiConverterMapStringByteArray.INSTANCE.write(value.getHash256Preimages(), buf);
        FfiConverterOptionalByteArray.INSTANCE.write(value.getTapKeySig(), buf);
        FfiConverterMapTypeTapScriptSigKeyByteArray.INSTANCE.write(value.getTapScriptSigs(), buf);
        FfiConverterMapTypeControlBlockTypeTapScriptEntry.INSTANCE.write(value.getTapScripts(), buf);
        FfiConverterMapStringTypeTapKeyOrigin.INSTANCE.write(value.getTapKeyOrigins(), buf);
        // Internal key and merkle root are both optional strings, so their relative order is
        // another place a swap would go unnoticed.
        FfiConverterOptionalString.INSTANCE.write(value.getTapInternalKey(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTapMerkleRoot(), buf);
        FfiConverterMapTypeProprietaryKeyByteArray.INSTANCE.write(value.getProprietary(), buf);
        // unknown is last on the wire; any new field appended after it must be added at the same
        // spot in read and allocationSize_I7RO_PI too.
        FfiConverterMapTypeKeyByteArray.INSTANCE.write(value.getUnknown(), buf);
    }
}
