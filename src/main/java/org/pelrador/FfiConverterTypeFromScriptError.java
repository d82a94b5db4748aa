/*
 * Converts FromScriptException variants to and from a tagged layout: a 4-byte int tag from 1 to 4.
 * For WitnessProgram and WitnessVersion, the tag is followed by their error message string.
 * allocationSize_I7RO_PI, write and read each branch on the same variant-to-tag mapping, so a tag
 * changed in one must change in all three.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.Branches;
import unnamed.Errors;

public final class FfiConverterTypeFromScriptError implements FfiConverterRustBuffer<FromScriptException> {
    public static final FfiConverterTypeFromScriptError INSTANCE = new FfiConverterTypeFromScriptError();

    private FfiConverterTypeFromScriptError() {
    }

    @Override
    public long allocationSize_I7RO_PI(FromScriptException value) {
        if (value instanceof FromScriptException.UnrecognizedScript) {
            return 4L;
        }
        if (value instanceof FromScriptException.WitnessProgram) {
            // The size is the string converter's size for the message plus 4 for the tag;
            // WitnessVersion below is sized the same way.
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FromScriptException.WitnessProgram) value).getErrorMessage()) + 4L;
        }
        if (value instanceof FromScriptException.WitnessVersion) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FromScriptException.WitnessVersion) value).getErrorMessage()) + 4L;
        }
        if (value instanceof FromScriptException.OtherFromScriptErr) {
            return 4L;
        }
        
        // Subtypes other than the four checked reach Branches.unreachable().
        Branches.unreachable();
        return 0L;
    }

    @Override
    public void write(FromScriptException obj, ByteBuffer aBuf) {
        if (obj instanceof FromScriptException.UnrecognizedScript) {
            aBuf.putInt(1);
            return;
        }
        if (obj instanceof FromScriptException.WitnessProgram) {
            aBuf.putInt(2);
            // The message follows the tag directly, so read can call the string converter right
            // after taking the tag.
            FfiConverterString.INSTANCE.write(((FromScriptException.WitnessProgram) obj).getErrorMessage(), aBuf);
            return;
        }
        if (obj instanceof FromScriptException.WitnessVersion) {
            aBuf.putInt(3);
            FfiConverterString.INSTANCE.write(((FromScriptException.WitnessVersion) obj).getErrorMessage(), aBuf);
            return;
        }
        if (obj instanceof FromScriptException.OtherFromScriptErr) {
            aBuf.putInt(4);
            return;
        }
        
        Branches.unreachable();
    }

    @Override
    public FromScriptException read(ByteBuffer bb) {
        return switch (bb.getInt()) {
            case 1 -> (FromScriptException) new FromScriptException.UnrecognizedScript();
            // Tags 2 and 3 share one layout and differ only by tag, so a swapped tag decodes
            // without error as the wrong variant.
            case 2 -> (FromScriptException) new FromScriptException.WitnessProgram(FfiConverterString.INSTANCE.read(bb));
            case 3 -> (FromScriptException) new FromScriptException.WitnessVersion(FfiConverterString.INSTANCE.read(bb));
            case 4 -> (FromScriptException) new FromScriptException.OtherFromScriptErr();
            // Unknown tags are reported through Errors.fail.
            default -> {
                Errors.fail("invalid error enum value, something is very wrong!!");
                yield null;
            }
        };
    }
}
