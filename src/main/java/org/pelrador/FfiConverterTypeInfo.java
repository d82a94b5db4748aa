/*
 * Encodes the Info variants as a 4-byte int tag followed by the variant's fields. Tag 1 is
 * ConnectionsMet and tag 2 is SuccessfulHandshake, and neither carries anything else. Tag 3 is
 * Progress, which adds a UInt chain height and a Float percent; tag 4 is BlockReceived, which adds
 * one string. read switches on the tag, while allocationSize_I7RO_PI and write pick the branch by
 * instanceof, so the tag numbers and field order must agree across all three methods.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.CoroutineErrors;
import unnamed.Dimension;

public final class FfiConverterTypeInfo implements FfiConverterRustBuffer<Info> {
    public static final FfiConverterTypeInfo INSTANCE = new FfiConverterTypeInfo();

    private FfiConverterTypeInfo() {
    }

    @Override
    public Info read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // The tag is consumed before any field; a tag outside 1 to 4 goes to the default branch,
        // which calls Dimension.fail and then yields null.
        return switch (buf.getInt()) {
            case 1 -> Info.ConnectionsMet.INSTANCE;
            case 2 -> Info.SuccessfulHandshake.INSTANCE;
            case 3 -> new Info.Progress(
                    FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                    FfiConverterFloat.INSTANCE.read(buf),
                    null
            );
            case 4 -> new Info.BlockReceived(
                    FfiConverterString.INSTANCE.read(buf)
            );
            default -> {
                Dimension.fail("invalid enum value, something is very wrong!!");
                yield null;
            }
        };
    }


    @Override
    public long allocationSize_I7RO_PI(Info value) {
        Objects.requireNonNull(value);
        // A fieldless variant costs only its tag, so ConnectionsMet and SuccessfulHandshake each
        // report 4 bytes.
        if (value instanceof Info.ConnectionsMet) {
            return 4;
        } else if (value instanceof Info.SuccessfulHandshake) {
            return 4;
        } else if (value instanceof Info.Progress) {
            Info.Progress progress = (Info.Progress) value;
            // The + 4 is the tag; for example a Progress value needs 4 bytes plus whatever the
            // UInt and Float converters report for its height and percent.
            return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(progress.getChainHeight_pVg5ArA()) + 4
                    + FfiConverterFloat.INSTANCE.allocationSize_I7RO_PI(progress.getFiltersDownloadedPercent());
        } else if (value instanceof Info.BlockReceived) {
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((Info.BlockReceived) value).getV1());
        } else {
            CoroutineErrors.noWhenBranchMatched();
            return 0;
        }
    }

    @Override
    public void write(Info value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        if (value instanceof Info.ConnectionsMet) {
            buf.putInt(1);
            return;
        } else if (value instanceof Info.SuccessfulHandshake) {
            buf.putInt(2);
            return;
        } else if (value instanceof Info.Progress) {
            // The tag goes out before the fields, matching read, which must know the variant
            // before it can decode anything.
            buf.putInt(3);
            Info.Progress progress = (Info.Progress) value;
            FfiConverterUInt.INSTANCE.write_qim9Vi0(progress.getChainHeight_pVg5ArA(), buf);
            FfiConverterFloat.INSTANCE.write(progress.getFiltersDownloadedPercent(), buf);
            return;
        } else if (value instanceof Info.BlockReceived) {
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((Info.BlockReceived) value).getV1(), buf);
            return;
        } else {
            CoroutineErrors.noWhenBranchMatched();
        }
    }
}
