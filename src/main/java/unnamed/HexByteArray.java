/*
 * Wraps a byte array as a BitStringBase value that CompatWrapper encodes with tag 28 and that
 * compares by content. Its text form is "#1C", then a length, then each content byte as two
 * uppercase hex digits.
 */
package unnamed;

import java.util.Arrays;

public final class HexByteArray extends BitStringBase {

    public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /**
     * Stored as passed in, not copied, so later changes to the caller's array show up in encoding,
     * equality and text.
     */
    public final byte[] bytes;

    public HexByteArray(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * The unsigned shift and the 0xF masks read only bits 0 to 7, so a negative byte widened to
     * int still gives two digits: -1 prints "FF".
     */
    public static void appendHexByte(int byteVal, StringBuilder sb) {
        char[] hex = HEX_DIGITS;
        sb.append(hex[(byteVal >>> 4) & 0xF]);
        sb.append(hex[byteVal & 0xF]);
    }

    @Override
    public final int encodedLength(boolean withHeader) {
        return CompatWrapper.sizeWithFlag(bytes.length, withHeader);
    }

    @Override
    public final void encode(CompatWrapper sink, boolean withHeader) {
        sink.writeByteArray(28, withHeader, bytes);
    }

    @Override
    public final boolean isEqualTo(BitStringBase other) {
        if (!(other instanceof HexByteArray)) {
            return false;
        }
        HexByteArray that = (HexByteArray) other;
        return Arrays.equals(this.bytes, that.bytes);
    }

    @Override
    public final int hashCode() {
        return ButtonRow.hashBytes(bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String toString() {
        byte[] data = this.bytes;
        int len = data.length;
        int expectedOctets = len + CompatWrapper.varint32Size(len);
        StringBuilder sb = new StringBuilder((expectedOctets * 2) + 3);
        sb.append("#1C");
        // Lengths below 128 are written as one byte, so 5 content bytes give "05".
        if (len >= 128) {
            // long-form length: prefix byte 0x80 | count, then the big-endian length bytes
            byte[] lenBytes = new byte[5];
            int tmp = len;
            int idx = 5;
            int newIdx;
            // Fills lenBytes from the end until the value is used up; five slots hold an int's
            // four bytes plus the prefix.
            while (true) {
                newIdx = idx - 1;
                lenBytes[newIdx] = (byte) tmp;
                tmp >>>= 8;
                if (tmp == 0) {
                    break;
                }
                idx = newIdx;
            }
            // For len 300 (0x12C) the loop stores 0x2C at index 4 and 0x01 at index 3, so numBytes
            // is 2, the prefix 0x82 goes at index 2, and the text continues "82012C".
            int numBytes = 5 - newIdx;
            int prefixIdx = newIdx - 1;
            lenBytes[prefixIdx] = (byte) (numBytes | 0x80);
            int j = prefixIdx;
            int nextIdx;
            do {
                byte b = lenBytes[j];
                nextIdx = j + 1;
                appendHexByte(b, sb);
                j = nextIdx;
            } while (nextIdx < 5);
        } else {
            appendHexByte(len, sb);
        }
        for (int i = 0; i < len; i++) {
            appendHexByte(data[i], sb);
        }
        return sb.toString();
    }
}
