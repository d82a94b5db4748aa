/*
 * Reads a byte array either as a bit stream, most significant bit first, or as CBOR, where
 * skipItem steps past one data item and all its nested items while enforcing shortest-form
 * integers and limits on depth, counts and lengths. Both modes share position and bitOffset. For
 * readBit, bitOffset is a bit mask; for readBits and remainingBits, it is the number of bits used
 * in the current byte; for skipItem, it is a running item count. Failures go through Preconditions
 * calls, after which the methods return 0 or false.
 */
package unnamed;

public final class CborReader {
    public final byte[] data;
    public int position;
    public int bitOffset;

    public CborReader(byte[] responseBytes) {
        this.data = responseBytes;
        this.position = 0;
        // 128 masks the top bit of the first byte, which is where readBit starts.
        this.bitOffset = 128;
    }

    /**
     * Counts unread bits when bitOffset holds the bits already used in the current byte: 4 bytes,
     * position 1 and bitOffset 3 give 3 * 8 - 3 = 21.
     */
    public int remainingBits() {
        return ((this.data.length - this.position) * 8) - this.bitOffset;
    }

    public boolean readBit() {
        // A spent mask on the last byte means no bit is left; checking this before advancing keeps
        // position inside the array.
        if (bitOffset == 0 && position == data.length - 1) {
            Preconditions.reject("BitEnumerator underflow.");
            return false;
        }

        if (bitOffset == 0) {
            bitOffset = 128;
            position++;
        }

        boolean bitValue = (data[position] & bitOffset) != 0;
        bitOffset >>= 1;
        return bitValue;
    }

    /**
     * Reads count bits in order into the bits picked by a mask that shifts right each step: mask
     * 0x8000 with count 16 turns the bits 1000 0000 0000 0001 into 0x8001.
     */
    public int readBitsMasked(int mask, int count) {
        int value = 0;

        for (int i = 0; i < count; i++) {
            if (readBit()) {
                value |= mask;
            }

            mask >>= 1;
        }

        return value;
    }

    public double readUnitFraction() {
        // Scales 16 bits into the range 0 to 1: 0xFFFF gives 1.0, and 0x8000 gives 32768 / 65535,
        // about 0.500008.
        int value = readBitsMasked(0b1000_0000_0000_0000, 16);
        return (double) value / 65535.0;
    }

    /**
     * Decodes a CBOR argument from an initial byte's low five bits: 0 to 23 are the value itself,
     * 24 to 27 announce 1, 2, 4 or 8 big-endian bytes, and any other value is rejected.
     */
    public long readCborInteger(int additional) {
        if (additional >= 0 && additional < 24) {
            return additional;
        } else if (additional == 24) {
            long value = readUnsigned(1);
            // Only the shortest form is accepted: 0x18 0x10 (16) fails because 16 fits in the
            // initial byte, and each wider form must exceed the narrower form's maximum.
            if (Long.compareUnsigned(value, 24) >= 0) {
                return value;
            } else {
                Preconditions.fail("Coinkite Tap card CBOR integer is non-canonical");
                return 0L;
            }
        } else if (additional == 25) {
            long value = readUnsigned(2);
            if (Long.compareUnsigned(value, 0xFF) > 0) {
                return value;
            } else {
                Preconditions.fail("Coinkite Tap card CBOR integer is non-canonical");
                return 0L;
            }
        } else if (additional == 26) {
            long value = readUnsigned(4);
            if (Long.compareUnsigned(value, 0xFFFF) > 0) {
                return value;
            } else {
                Preconditions.fail("Coinkite Tap card CBOR integer is non-canonical");
                return 0L;
            }
        } else if (additional == 27) {
            long value = readUnsigned(8);
            if (Long.compareUnsigned(value, 0xFFFF_FFFFL) > 0) {
                return value;
            } else {
                Preconditions.fail("Coinkite Tap card CBOR integer is non-canonical");
                return 0L;
            }
        } else {
            Preconditions.reject("Coinkite Tap card CBOR uses a reserved additional value");
        }

        return 0L;
    }

    public int readBits(int n) {
        // n must be 1 to 32 so the result fits in an int, and no more than the bits left.
        if (n < 1 || n > 32 || n > remainingBits()) {
            Preconditions.fail(String.valueOf(n));
            return 0;
        }

        int result = 0;
        int nBitsLeft = n;


        // First finish a partly used byte: bitOffset 3 and n 4 give sop 5, shr 1, shl 4 and mask
        // 0x1E, so bits 4 to 1 come out and bitOffset becomes 7.
        if (bitOffset > 0) {
            int sop = 8 - bitOffset;
            int bitsFromThisByte = Math.min(nBitsLeft, sop);
            int shr = sop - bitsFromThisByte;
            int shl = 8 - bitsFromThisByte;
            result = ((data[position] & ((255 >> shl) << shr)) >> shr);
            nBitsLeft -= bitsFromThisByte;
            bitOffset += bitsFromThisByte;

            if (bitOffset == 8) {
                bitOffset = 0;
                position += 1;
            }


        }

        if (nBitsLeft > 0) {
            for (; nBitsLeft >= 8; nBitsLeft -= 8) {
                result = ((result << 8) | (data[position] & 255));
                position += 1;
            }

            // Leftover bits come from the top of the next byte: 3 bits give shr 5 and mask 0xE0,
            // position stays where it is, and bitOffset records the 3 used bits.
            if (nBitsLeft > 0) {
                int shr = 8 - nBitsLeft;
                result <<= nBitsLeft;
                result |= ((data[position] & ((255 >> shr) << shr)) >> shr);
                bitOffset += nBitsLeft;
            }
        }


        return result;
    }

    /**
     * Returns the next byte as 0 to 255 and advances; at the end of the data it reports truncation
     * and leaves position unchanged.
     */
    public int readByte() {
        if (position < data.length) {
            return data[position++] & 255;
        } else {
            Preconditions.fail("Coinkite Tap card CBOR value is truncated");
            return 0;
        }
    }

    // Skips one CBOR data item; the bitOffset field doubles as the running count of values read.
    public void skipItem(int depth) {
        // Caps nesting at 16 levels so that recursion stays bounded.
        if (depth > 16) {
            Preconditions.fail("Coinkite Tap card CBOR nesting exceeds the safety limit");
        } else {
            // Each item adds one, nested items and indefinite-string chunks included; the count is
            // never reset, so the 1024 limit covers every skipItem call on this reader.
            bitOffset++;
            if (bitOffset > 1024) {
                Preconditions.fail("Coinkite Tap card CBOR contains too many values");
            } else {
                // The major type sits in the top three bits and the argument in the low five: 0x82
                // is an array of 2 items, and 0x9F is an indefinite array.
                int initialByte = readByte();
                int majorType = initialByte >>> 5;
                int additional = initialByte & 31;
                int index;
                int numItems;

                // Argument 31 means indefinite length, closed by a 0xFF break byte.
                if (additional == 31) {
                    if (majorType != 2 && majorType != 3) {
                        if (majorType == 4) {
                            // Items are skipped one level deeper until a break byte, which is
                            // consumed; running out of data first is an error.
                            while (position < data.length) {
                                index = position;

                                if ((data[index] & 255) == 255) {
                                    position = index + 1;
                                    return;
                                }

                                skipItem(depth + 1);
                            }

                            Preconditions.fail("Coinkite Tap card CBOR indefinite-length value is unterminated");
                        } else if (majorType == 5) {
                            // Entries come as a key and then a value, up to 512 pairs; a break
                            // right after a key fails because that key has no value.
                            int i = 0;

                            while (true) {
                                if (position >= data.length) {
                                    Preconditions.fail("Coinkite Tap card CBOR indefinite-length value is unterminated");
                                    break;
                                }

                                index = position;
                                if ((data[index] & 255) == 255) {
                                    position = index + 1;
                                    break;
                                }

                                if (++i > 512) {
                                    Preconditions.fail("Coinkite Tap card CBOR map contains too many entries");
                                    break;
                                }

                                int nk = depth + 1;

                                skipItem(nk);

                                index = position;
                                if (index >= data.length) {
                                    Preconditions.fail("Coinkite Tap card CBOR indefinite-length value is unterminated");
                                    break;
                                }

                                if ((data[index] & 255) == 255) {
                                    Preconditions.fail("Coinkite Tap card CBOR indefinite map ended after a key");
                                    break;
                                }

                                skipItem(nk);
                            }
                        } else if (majorType != 7) {
                            Preconditions.reject("Coinkite Tap card CBOR uses an invalid indefinite-length value");
                        } else {
                            Preconditions.reject("Coinkite Tap card CBOR contains an unexpected break");
                        }
                    } else {
                        // Indefinite byte or text string: definite-length chunks of the same major
                        // type until the break, each counted as a value and bounded by the
                        // remaining bytes; a chunk of another type or an indefinite chunk is
                        // invalid.
                        while (true) {
                            if (position >= data.length) {
                                Preconditions.fail("Coinkite Tap card CBOR indefinite-length value is unterminated");
                                break;
                            }

                            int ib1 = position;
                            if ((data[ib1] & 255) == 255) {
                                position = ib1 + 1;
                                break;
                            }

                            bitOffset++;
                            if (bitOffset > 1024) {
                                Preconditions.fail("Coinkite Tap card CBOR contains too many values");
                                break;
                            }

                            ib1 = readByte();
                            int chunkAdditional = ib1 & 31;
                            if (ib1 >>> 5 == majorType && chunkAdditional != 31) {
                                long bl = readCborInteger(chunkAdditional);
                                // The unsigned check also rejects 8-byte lengths that read as
                                // negative, so the int cast only sees lengths up to the number of
                                // bytes left.
                                if (Long.compareUnsigned(bl, data.length - position) <= 0) {
                                    position += (int) bl;
                                } else {
                                    Preconditions.fail("Coinkite Tap card CBOR string is truncated");
                                    break;
                                }
                            } else {
                                Preconditions.fail("Coinkite Tap card CBOR indefinite string contains an invalid chunk");
                                break;
                            }
                        }
                    }

                } else if (majorType == 0 || majorType == 1) {
                    // An integer has no payload past its argument bytes, so decoding the argument
                    // skips it.
                    readCborInteger(additional);
                } else if (majorType == 2 || majorType == 3) {
                    long bl = readCborInteger(additional);
                    if (Long.compareUnsigned(bl, data.length - position) <= 0) {
                        position += (int) bl;
                    } else {
                        Preconditions.fail("Coinkite Tap card CBOR string is truncated");
                    }

                } else if (majorType == 7) {

                    if (additional >= 0 && additional < 24) {
                        return;
                    }

                    if (additional == 24) {
                        // A one-byte simple value must be 32 or more.
                        long byteValue = readUnsigned(1);
                        if (Long.compareUnsigned(byteValue, 32L) >= 0) {
                            return;
                        }

                        Preconditions.fail("Coinkite Tap card CBOR simple value is non-canonical");
                    } else if (additional == 25) {
                        readUnsigned(2);
                    } else if (additional == 26) {
                        readUnsigned(4);

                    } else if (additional == 27) {
                        readUnsigned(8);
                    } else {
                        Preconditions.reject("Coinkite Tap card CBOR simple value is invalid");
                    }
                } else if (majorType == 4) {
                    // Up to 1024 declared items are skipped one level deeper, still under the
                    // shared 1024-value count.
                    long itemCount = readCborInteger(additional);
                    if (Long.compareUnsigned(itemCount, 1024L) <= 0) {
                        numItems = (int) itemCount;
                        index = 0;

                        while (index < numItems) {
                            skipItem(depth + 1);
                            index++;
                        }

                    } else {
                        Preconditions.fail("Coinkite Tap card CBOR container exceeds the safety limit");
                    }

                } else if (majorType == 5) {
                    // A map holds twice its pair count in items; after the 1024 check the pair
                    // count must also be at most 512, so nk * 2 is never more than 1024.
                    long pairCount = readCborInteger(additional);
                    if (Long.compareUnsigned(pairCount, 1024L) <= 0) {
                        int nk = (int) pairCount;
                        if (nk <= 512) {
                            int nv = nk * 2;

                            for (int i = 0; i < nv; i++) {
                                skipItem(depth + 1);
                            }

                        } else {
                            Preconditions.fail("Coinkite Tap card CBOR map contains too many entries");
                        }
                    } else {
                        Preconditions.fail("Coinkite Tap card CBOR container exceeds the safety limit");
                    }

                } else if (majorType == 6) {
                    Preconditions.reject("Coinkite Tap card CBOR tags are not permitted");
                } else {
                    Preconditions.reject("Coinkite Tap card CBOR major type is invalid");
                }

            }
        }
    }

    /**
     * Reads size bytes big-endian after checking that all of them exist, so a short read consumes
     * nothing: 0x01 0x02 gives 258.
     */
    public long readUnsigned(int size) {
        long value = 0;
        if (position > data.length - size) {
            Preconditions.fail("Coinkite Tap card CBOR value is truncated");
            return 0;
        }

        for (int i = 0; i < size; i++) {
            value = (value << 8) | readByte();
        }

        return value;
    }

    public CborReader(byte[] data, int position, int bitOffset) {
        this.data = data;
        this.position = position;
        this.bitOffset = bitOffset;
    }

    /**
     * Leaves position and bitOffset at 0, so skipItem's count starts from zero.
     */
    public CborReader(byte[] bytes, boolean ignored) {
        this.data = bytes;
    }
}
