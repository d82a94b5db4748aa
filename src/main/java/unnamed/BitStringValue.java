/*
 * Holds a bit string whose kind chooses how it is written. With kind 0, encode writes the bytes
 * under field 3 as they are, unless the last byte has bits set in its unused padding positions. In
 * that case it writes the length, every byte but the last, and then the last byte with those bits
 * cleared. Other kinds write the bytes unchanged, and isDefault is false for every kind.
 */
package unnamed;

public final class BitStringValue extends BitString {
    public final int kind;

    public BitStringValue(int i, byte[] data) {
        super(i, data);
        // Kind 0 selects the padding-checked encoding; the second constructor lets callers choose
        // another kind.
        this.kind = 0;
    }

    @Override
    public final void encode(CompatWrapper compatWrapper, boolean includeField) {
        int kind = this.kind;
        byte[] data = this.bytes;
        switch (kind) {
            case 0:
                {
                    // The first byte holds the number of unused bits in the last byte
                    int padBits = data[0] & 0xff;
                    // Needs at least one byte, because an empty array fails at data[0] above.
                    int n = data.length;
                    int lastIndex = n - 1;
                    byte lastByte = data[lastIndex];
                    // Keeps only the used high bits of the last byte. Example: padBits 3 and
                    // lastByte 0x0F give 255 << 3 = 0x7F8, and 0x7F8 & 0x0F = 0x08, which differs
                    // from 0x0F, so the cleared form is written.
                    byte masked = (byte) (255 << padBits & lastByte);
                    if (lastByte == masked) {
                        compatWrapper.writeByteArray(3, includeField, data);
                    } else {
                        compatWrapper.writeTagIfSet(3, includeField);
                        // The length written is the full n, which the first n-1 bytes plus the
                        // masked byte make up.
                        compatWrapper.writeVarint32(n);
                        compatWrapper.writeBytes(data, 0, lastIndex);
                        compatWrapper.writeByte(masked);
                    }
                    return;
                }
            default:
                compatWrapper.writeByteArray(3, includeField, data);
                return;
        }
    }

    @Override
    public final boolean isDefault() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final int encodedLength(boolean includeField) {
        switch (this.kind) {
            case 0:
                // Both branches size the same n bytes, which also matches the masked path, since
                // it writes as many bytes as the plain one.
                return CompatWrapper.sizeWithFlag(this.bytes.length, includeField);
            default:
                return CompatWrapper.sizeWithFlag(this.bytes.length, includeField);
        }
    }

    @Override
    public BitStringBase normalize() {
        BitStringBase result = this;
        switch (this.kind) {
            case 0:
                break;
            default:
                result = super.normalize();
                break;
        }
        return result;
    }

    @Override
    public final BitStringBase canonical() {
        int kind = this.kind;
        return this;
    }

    public BitStringValue(byte[] data, int i, byte b) {
        super(data);
        this.kind = i;
    }
}
