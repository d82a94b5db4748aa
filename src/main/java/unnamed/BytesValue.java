/*
 * A primitive bit-string value backed by a raw byte array. Equality compares array contents, the
 * hash comes from ButtonRow.hashBytes, and encoding writes the whole array through
 * CompatWrapper.writeByteArray.
 */
package unnamed;

import java.util.Arrays;

public final class BytesValue extends BitStringBase {
	public final byte[] bytes;

	public BytesValue(byte[] bytes) {
		this.bytes = bytes;
	}

	@Override
	public final int hashCode() {
		return ButtonRow.hashBytes(this.bytes);
	}

	@Override
	public final boolean isConstructed() {
		return false;
	}

	@Override
	public final boolean isEqualTo(BitStringBase other) {
		// Only another BytesValue can be equal, so a different BitStringBase subclass holding the
		// same bytes compares unequal.
		if (!(other instanceof BytesValue)) {
			return false;
		}
		return Arrays.equals(this.bytes, ((BytesValue) other).bytes);
	}

	@Override
	public final int encodedLength(boolean z) {
		// The size depends only on the byte count and the same flag z that encode receives.
		return CompatWrapper.sizeWithFlag(this.bytes.length, z);
	}

	@Override
	public final void encode(CompatWrapper codecAccess, boolean z) {
		codecAccess.writeByteArray(27, z, this.bytes);
	}

	@Override
	public final String toString() {
		return ByteStrings.fromBytes(this.bytes);
	}
}
