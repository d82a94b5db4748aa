/*
 * Holds an ASN.1 BMPString as a char array and converts it to and from its content bytes, two
 * big-endian bytes per character, under tag 30. decode reads a length and rebuilds the chars eight
 * bytes at a time. encode writes the same layout, and encodedLength reports the same byte count.
 * Equality and hashing both go by the char contents.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * basic implementation of BMPString.
 */
public final class BmpStringValue
        extends BitStringBase {
    /**
     * The array given to the constructor is kept as is, not copied.
     */
    public final char[] chars;

    public BmpStringValue(char[] chars) {
        this.chars = chars;
    }

    public static BmpStringValue decode(Asn1Input aIn)
            throws IOException {
        int length = aIn.readLength();

        // Each char takes two bytes, so an odd length cannot hold whole characters.
        if ((length & 1) != 0) {
            throw new IOException("malformed BMPString encoding encountered");
        }

        final int size = length / 2;
        char[] cs = new char[size];
        int ci = 0;
        int remaining = length;

        byte[] buf = new byte[8];
        // Each eight-byte block gives four chars; a length of 10 gives one block and then a 2-byte
        // tail.
        while (remaining >= buf.length) {
            if (buf.length != StreamUtils.readBytes(aIn, buf, buf.length)) {
                throw new EOFException("EOF encountered in middle of BMPString");
            }

            // The char cast drops the high byte's sign extension, and masking the low byte keeps
            // its sign bits out of the high half, so 0xFF 0xFE gives U+FFFE.
            cs[ci] = (char) ((buf[0] << 8) | (buf[1] & 0xff));
            cs[ci + 1] = (char) ((buf[2] << 8) | (buf[3] & 0xff));
            cs[ci + 2] = (char) ((buf[4] << 8) | (buf[5] & 0xff));
            cs[ci + 3] = (char) ((buf[6] << 8) | (buf[7] & 0xff));
            ci += 4;
            remaining -= buf.length;
        }

        // The tail is 2, 4 or 6 bytes; this guard stops the do-while from writing a char when the
        // length is a multiple of eight, including zero.
        if (remaining > 0) {
            if (remaining != StreamUtils.readBytes(aIn, buf, remaining)) {
                throw new EOFException("EOF encountered in middle of BMPString");
            }

            int b = 0;
            do {
                cs[ci++] = (char) ((buf[b++] << 8) | (buf[b++] & 0xff));
            } while (b < remaining);
        }

        // After the content, a further readLength must return 0, and every expected char must have
        // been filled.
        if ((aIn.readLength() != 0) || (size != ci)) {
            throw new IllegalStateException();
        }

        return new BmpStringValue(cs);
    }

    @Override
    public final int hashCode() {
        // Starts from length + 1 and folds the chars from last to first, so equal arrays always
        // hash alike, in line with isEqualTo.
        int hc = chars.length + 1;
        for (int i = chars.length - 1; i >= 0; i--) {
            hc = hc * 257 ^ chars[i];
        }
        return hc;
    }

    @Override
    public final boolean isEqualTo(BitStringBase o) {
        if (!(o instanceof BmpStringValue)) {
            return false;
        }

        BmpStringValue other = (BmpStringValue) o;
        return Arrays.equals(chars, other.chars);
    }

    @Override
    public final void encode(CompatWrapper aOut, boolean withTag) {
        char[] chars1 = chars;
        int length = chars1.length;

        aOut.writeTagIfSet(30, withTag);
        // The content length is two bytes per char.
        aOut.writeVarint32(length * 2);

        byte[] buf = new byte[8];
        // Rounds down to a multiple of four: 7 chars go as 4 in one block, and the other 3 are
        // written as a 6-byte tail.
        int fullBlocks = length & ~3;
        int i = 0;
        while (i < fullBlocks) {
            char c0 = chars1[i], c1 = chars1[i + 1], c2 = chars1[i + 2], c3 = chars1[i + 3];
            i += 4;

            buf[0] = (byte) (c0 >> 8);
            buf[1] = (byte) c0;
            buf[2] = (byte) (c1 >> 8);
            buf[3] = (byte) c1;
            buf[4] = (byte) (c2 >> 8);
            buf[5] = (byte) c2;
            buf[6] = (byte) (c3 >> 8);
            buf[7] = (byte) c3;

            aOut.writeBytes(buf, 0, buf.length);
        }

        if (i < length) {
            int b = 0;
            do {
                char c = chars1[i++];
                buf[b++] = (byte) (c >> 8);
                buf[b++] = (byte) c;
            } while (i < length);

            aOut.writeBytes(buf, 0, b);
        }
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // Sized by sizeWithFlag from the same byte count that encode writes.
        return CompatWrapper.sizeWithFlag(chars.length * 2, withTag);
    }

    @Override
    public final String toString() {
        return new String(chars);
    }
}
