/*
 * Encodes an ASN.1 GeneralizedTime value, tag 24, from its stored bytes. encode and encodedLength
 * both work on normalizedBytes, so the length reported always matches the bytes written.
 * normalizedBytes leaves values not ending in ASCII 'Z' untouched. For values that do, it fills in
 * missing digit pairs with zeros or trims trailing zeros from the fractional seconds.
 */
package unnamed;

public final class GeneralizedTimeValue extends Asn1Object {
    public GeneralizedTimeValue(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final void encode(CompatWrapper compatWrapper, boolean z) {
        compatWrapper.writeByteArray(24, z, normalizedBytes());
    }

    @Override
    public final int encodedLength(boolean z) {
        // Must use the normalized bytes as encode does; measuring the raw bytes would misreport
        // the length whenever padding or trimming applies.
        return CompatWrapper.sizeWithFlag(normalizedBytes().length, z);
    }

    @Override
    public final BitStringBase toDLObject() {
        return this;
    }

    @Override
    public final BitStringBase toPrimitive() {
        return this;
    }

    public final byte[] normalizedBytes() {
        // Byte 90 is ASCII 'Z'; a value without that trailing marker is returned as stored.
        if (this.s[this.s.length - 1] != 90) {
            return this.s;
        }
        if (!u(10) || !u(11)) {
            // The new array is four bytes longer: all bytes but the 'Z' are copied, then the five
            // bytes "0000Z" follow, so length - 1 + 5 = length + 4.
            byte[] bytes = new byte[this.s.length + 4];
            System.arraycopy(this.s, 0, bytes, 0, this.s.length - 1);
            int unused = TimeConstants.a;
            String suffix = "0000Z";
            byte[] suffixBytes = new byte[suffix.length()];

            for (int i = 0; i != suffixBytes.length; ++i) {
                suffixBytes[i] = (byte) suffix.charAt(i);
            }
            System.arraycopy(suffixBytes, 0, bytes, this.s.length - 1, suffixBytes.length);

            return bytes;
        }

        if (!u(12) || !u(13)) {
            // Same pattern with "00Z": length - 1 + 3 = length + 2.
            byte[] bytes = new byte[this.s.length + 2];
            System.arraycopy(this.s, 0, bytes, 0, this.s.length - 1);
            int unused = TimeConstants.a;
            String suffix = "00Z";
            byte[] suffixBytes = new byte[suffix.length()];

            for (int i = 0; i != suffixBytes.length; ++i) {
                suffixBytes[i] = (byte) suffix.charAt(i);
            }
            System.arraycopy(suffixBytes, 0, bytes, this.s.length - 1, suffixBytes.length);

            return bytes;
        }

        for (int index = 0; index != this.s.length; ++index) {
            // Only a '.' (46) at index 14 starts trimming; a dot elsewhere leaves the value
            // unchanged.
            if (this.s[index] == 46 && index == 14) {
                // drop trailing zeros of the fractional seconds
                int endIndex;
                // Scans back from the byte before 'Z' while bytes are ASCII '0' (48).
                for (endIndex = this.s.length - 2; endIndex > 0 && this.s[endIndex] == 48; --endIndex) {
                }

                // When every fractional digit was zero the dot is dropped too, so "hhmmss.000Z"
                // becomes "hhmmssZ".
                if (this.s[endIndex] == 46) {
                    byte[] trimmed = new byte[endIndex + 1];
                    System.arraycopy(this.s, 0, trimmed, 0, endIndex);
                    trimmed[endIndex] = 90;
                    return trimmed;
                }

                // Otherwise the last non-zero digit is kept, so "hhmmss.500Z" becomes "hhmmss.5Z".
                byte[] trimmed = new byte[endIndex + 2];
                System.arraycopy(this.s, 0, trimmed, 0, endIndex + 1);
                trimmed[endIndex + 1] = 90;
                return trimmed;
            }
        }

        return this.s;
    }
}
