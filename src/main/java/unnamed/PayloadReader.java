/*
 * Reads Bitcoin-style serialized data from a byte array using a moving offset: single bytes, byte
 * runs, little-endian unsigned integers and CompactSize lengths. In a CompactSize, a one-byte tag
 * below 0xFD is the value itself, while 0xFD, 0xFE and 0xFF announce 2, 4 or 8 following bytes.
 * The mode, fixed by the constructor, picks per method between raw-transaction rules (mode 0), a
 * 1-to-4-byte unsigned read (mode 4) and default rules whose field methods report through
 * PsbtErrors.fail. Every read checks bounds, and every length reader rejects non-minimal
 * encodings.
 */
package unnamed;

/** Cursor over a raw transaction or PSBT byte array. */
public final class PayloadReader {
    /** Selects the rules used by readFieldCompactSize, readUnsigned and readFieldUnsigned. */
    public final int mode;
    /**
     * Index of the next byte to read; each successful read advances it by the number of bytes
     * consumed.
     */
    public int offset;
    public final byte[] data;

    /**
     * Starts at index 5 in mode 5, which takes the default branch of every mode switch.
     */
    public PayloadReader(byte[] data) {
        this.mode = 5;
        this.data = data;
        this.offset = 5;
    }

    /**
     * Narrows a declared length to int, accepting 0 through 2^31 - 1. Anything else, negatives
     * included, reports a raw-transaction format failure and yields 0 if that call returns.
     */
    public static int toRawLength(long value, String field) {
        if (0L <= value && value < 2147483648L) {
            return (int) value;
        }
        Preconditions.formatFailed(Texts.concat("Raw transaction ", field, " is too large"));
        return 0;
    }

    /**
     * Same range check as toRawLength, but the failure goes through PsbtErrors.fail with a PSBT
     * message.
     */
    public static int toPsbtLength(long value, String field) {
        if (0L <= value && value < 2147483648L) {
            return (int) value;
        }
        PsbtErrors.fail(Texts.concat("PSBT ", field, " length is unsupported"));
        return 0;
    }

    /**
     * Builds the truncation exception without throwing it; callers throw it themselves.
     */
    public static SecurityException truncatedError(String field) {
        return new SecurityException("Raw transaction contains truncated ".concat(field));
    }

    public int remaining() {
        return data.length - offset;
    }

    /**
     * Returns the next byte as 0 to 255. When no bytes remain it reports a failure and, if that
     * call returns, yields 0 without advancing.
     */
    public int readU8() {
        if (remaining() > 0) {
            return data[offset++] & 0xFF;
        }
        Preconditions.requireFailed("Truncated Bitcoin payload");
        return 0;
    }

    public int readRawByte(String field) {
        if (offset >= data.length) {
            throw truncatedError(field);
        }
        return data[offset++] & 0xFF;
    }

    /**
     * Copies byteCount bytes from offset and moves past them. A negative count, or one larger than
     * what remains, is reported as truncation and yields null if the report returns.
     */
    public byte[] readBytes(int byteCount) {
        if (byteCount >= 0 && byteCount <= remaining()) {
            byte[] out = ArrayUtils.copyRange(data, offset, offset + byteCount);
            offset += byteCount;
            return out;
        }
        Preconditions.requireFailed("Truncated Bitcoin payload");
        return null;
    }

    public byte[] readRawBytes(long length, String field) {
        int byteCount = toRawLength(length, field);
        // Written as offset > length - byteCount so that offset + byteCount is never formed before
        // it is known to fit. For example, a 10-byte array at offset 8 with byteCount 3 fails
        // because 8 > 7.
        if (offset > data.length - byteCount) {
            throw truncatedError(field);
        }
        byte[] out = ArrayUtils.copyRange(data, offset, offset + byteCount);
        offset += byteCount;
        return out;
    }

    /** Reads a variable-length integer that must fit in an int. */
    public int readVarInt() {
        // Example: FD 00 01 reads 0x0100 = 256, which is at least 0xFD and is returned. FD FC 00
        // gives 252, which fits the one-byte form, so it is rejected as non-canonical.
        if (offset < data.length) {
            int tag = data[offset++] & 0xFF;
            if (tag < 0xFD) return tag;
            if (tag == 0xFD) {
                // The wider values go through readUnsigned, so their bounds and errors follow that
                // method's mode.
                long value = readUnsigned(2);
                if (value >= 0xFD) {
                    return (int) value;
                }
                Preconditions.checkFailed("Check failed.");
                return 0;
            }
            if (tag == 0xFE) {
                long value = readUnsigned(4);
                // The 4-byte form must exceed 0xFFFF to be minimal and must not exceed
                // Integer.MAX_VALUE to fit the int result.
                if (value > 0xFFFFL && value <= Integer.MAX_VALUE) {
                    return (int) value;
                }
                Preconditions.checkFailed("Check failed.");
                return 0;
            }
            // Tag 0xFF is always rejected, after its 8 bytes are consumed; skip reports truncation
            // if fewer remain.
            skip(8);
            Preconditions.checkFailed("Transaction field exceeds the supported size");
            return 0;
        }
        Preconditions.checkFailed("Transaction is truncated");
        return 0;
    }

    /**
     * Same decoding as readVarInt but returns a long and accepts the 8-byte form when its value
     * exceeds 0xFFFFFFFF.
     */
    public long readCompactSize() {
        int tag = readU8();
        if (tag >= 0 && tag < 0xFD) {
            return tag;
        }
        if (tag == 0xFD) {
            long value = readUnsigned(2);
            if (value >= 0xFD) {
                return value;
            }
            Preconditions.requireFailed("Non-canonical compact size");
        } else if (tag == 0xFE) {
            long value = readUnsigned(4);
            if (value > 0xFFFFL) {
                return value;
            }
            Preconditions.requireFailed("Non-canonical compact size");
        } else {
            long value = readUnsigned(8);
            if (value > 0xFFFFFFFFL) {
                return value;
            }
            Preconditions.requireFailed("Non-canonical compact size");
        }
        return 0L;
    }

    /**
     * Mode 0 reads the tag with readRawByte, so truncation throws the SecurityException. Other
     * modes check the bound themselves and name the field with " length" appended in truncation
     * messages, so "key" becomes "key length". A rejected non-canonical value yields 0 if the
     * failure call returns.
     */
    public long readFieldCompactSize(String field) {
        long result = 0L;
        switch (mode) {
            case 0: {
                int tag = readRawByte(field);
                if (tag >= 0 && tag < 0xFD) {
                    result = tag;
                } else {
                    long value;
                    if (tag == 0xFD) {
                        value = readFieldUnsigned(2, field);
                        if (value < 0xFD) {
                            Preconditions.formatFailed("Raw transaction has non-canonical ".concat(field));
                            return result;
                        }
                    } else if (tag == 0xFE) {
                        value = readFieldUnsigned(4, field);
                        if (value <= 0xFFFFL) {
                            Preconditions.formatFailed("Raw transaction has non-canonical ".concat(field));
                            return result;
                        }
                    } else {
                        value = readFieldUnsigned(8, field);
                        if (value <= 0xFFFFFFFFL) {
                            Preconditions.formatFailed("Raw transaction has non-canonical ".concat(field));
                            return result;
                        }
                    }
                    result = value;
                }
                return result;
            }
            default: {
                String lengthField = field.concat(" length");
                if (offset < data.length) {
                    int tag = data[offset++] & 0xFF;
                    if (tag >= 0 && tag < 0xFD) {
                        result = tag;
                    } else {
                        long value;
                        if (tag == 0xFD) {
                            value = readFieldUnsigned(2, lengthField);
                            if (value < 0xFD) {
                                PsbtErrors.fail("PSBT uses a non-canonical CompactSize for ".concat(field));
                                return result;
                            }
                        } else if (tag == 0xFE) {
                            value = readFieldUnsigned(4, lengthField);
                            if (value <= 0xFFFFL) {
                                PsbtErrors.fail("PSBT uses a non-canonical CompactSize for ".concat(field));
                                return result;
                            }
                        } else {
                            value = readFieldUnsigned(8, lengthField);
                            if (value <= 0xFFFFFFFFL) {
                                PsbtErrors.fail("PSBT uses a non-canonical CompactSize for ".concat(field));
                                return result;
                            }
                        }
                        result = value;
                    }
                } else {
                    PsbtErrors.fail("PSBT is truncated while reading ".concat(lengthField));
                }
                return result;
            }
        }
    }

    /** Reads a little-endian unsigned value of the given width. */
    public long readUnsigned(int byteCount) {
        long result = 0L;
        switch (mode) {
            case 4:
                if (1 <= byteCount && byteCount < 5 && byteCount <= data.length - offset) {
                    long value = 0;
                    for (int shift = 0; shift < byteCount; shift++) {
                        if (offset >= data.length) {
                            Preconditions.checkFailed("Transaction is truncated");
                            return result;
                        }
                        long next = data[offset++] & 0xFFL;
                        value |= next << (shift * 8);
                    }
                    return value;
                }
                Preconditions.checkFailed("Transaction is truncated");
                return result;
            default:
                if (byteCount <= 8 && remaining() >= byteCount) {
                    long value = 0;
                    for (int shift = 0; shift < byteCount; shift++) {
                        value |= (long) readU8() << (shift * 8);
                    }
                    if (value >= 0L) {
                        result = value;
                    } else {
                        Preconditions.requireFailed("Compact-size value exceeds signed bounds");
                    }
                } else {
                    Preconditions.requireFailed("Truncated compact-size value");
                }
                return result;
        }
    }

    /**
     * Little-endian read that rejects an eighth byte with its high bit set, keeping the result a
     * non-negative long. FF×7 followed by 7F gives Long.MAX_VALUE, while FF×7 followed by 80 is
     * rejected. Mode 0 fetches bytes one at a time through readRawByte, so a short input throws
     * after part of it has been consumed.
     */
    public long readFieldUnsigned(int byteCount, String field) {
        long result = 0L;
        switch (mode) {
            case 0: {
                long value = 0;
                for (int shift = 0; shift < byteCount; shift++) {
                    int next = readRawByte(field);
                    if (shift == 7 && (next & 0x80) != 0) {
                        Preconditions.formatFailed(Texts.concat("Raw transaction ", field, " is too large"));
                        return result;
                    }
                    value |= (long) next << (shift * 8);
                }
                result = value;
                return result;
            }
            default: {
                // The whole width is checked up front, so this loop cannot run past the end.
                if (offset <= data.length - byteCount) {
                    long value = 0;
                    for (int shift = 0; shift < byteCount; shift++) {
                        // The byte is sign-extended here, so the high-bit test uses next while the
                        // value is built from the masked copy.
                        long next = data[offset++];
                        long unsigned = 0xFFL & next;
                        if (shift == 7 && (next & 0x80L) != 0L) {
                            PsbtErrors.fail(Texts.concat("PSBT ", field, " exceeds the supported size"));
                            return result;
                        }
                        value |= unsigned << (shift * 8);
                    }
                    return value;
                }
                PsbtErrors.fail("PSBT is truncated while reading ".concat(field));
                return result;
            }
        }
    }

    /**
     * Negative counts and counts past the end are reported as truncation and leave offset
     * unchanged if that call returns.
     */
    public void skip(int byteCount) {
        if (byteCount >= 0 && byteCount <= data.length - offset) {
            offset += byteCount;
            return;
        }
        Preconditions.checkFailed("Transaction is truncated");
    }

    /**
     * Same check as skip, but it throws the SecurityException from truncatedError instead.
     */
    public void skipField(int byteCount, String field) {
        if (byteCount >= 0 && offset <= data.length - byteCount) {
            offset += byteCount;
            return;
        }
        throw truncatedError(field);
    }

    /**
     * Reading starts at the given offset under the given mode.
     */
    public PayloadReader(byte[] data, int offset, int mode) {
        this.mode = mode;
        this.offset = offset;
        this.data = data;
    }

    /**
     * Offset is left at Java's default of 0.
     */
    public PayloadReader(int mode, byte[] data) {
        this.mode = mode;
        this.data = data;
    }

    /**
     * Mode 3 takes the default branch of every mode switch.
     */
    public PayloadReader(int offset, String label, byte[] data) {
        this.mode = 3;
        this.offset = offset;
        this.data = data;
    }
}
