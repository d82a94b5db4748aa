/*
 * Holds a raw byte array as a primitive, non-constructed element. Hashing goes through
 * ButtonRow.hashBytes. Encoding writes the bytes with the value 21, and the size comes from
 * CompatWrapper.sizeWithFlag on the array length.
 */
package unnamed;

import java.util.Arrays;

public final class BytesPush extends BitStringBase {
   public final byte[] data;

   public BytesPush(byte[] data) {
      this.data = data;
   }

   @Override
   public final int hashCode() {
      return ButtonRow.hashBytes(this.data);
   }

   @Override
   public final boolean isEqualTo(BitStringBase other) {
      // Only another BytesPush can match, and the arrays are compared element by element, so two
      // distinct arrays with the same bytes are equal.
      if (!(other instanceof BytesPush)) {
         return false;
      } else {
         byte[] ownData = this.data;
         byte[] otherData = ((BytesPush)other).data;
         return Arrays.equals(ownData, otherData);
      }
   }

   @Override
   public final void encode(CompatWrapper output, final boolean canonicalEncoding) {
      output.writeByteArray(21, canonicalEncoding, this.data);
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final int encodedLength(boolean canonical) {
      return CompatWrapper.sizeWithFlag(this.data.length, canonical);
   }
}
