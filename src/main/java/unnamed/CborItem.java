/*
 * Base for CBOR data items, carrying a major type and an optional tag number; equality and hashing
 * look only at these two, never at subclass content.
 */
package unnamed;

import java.util.Objects;

public abstract class CborItem {
   public LongTag tag;
   public final int majorType;

   public CborItem(int majorType) {
      this.majorType = majorType;
      // A major type of 0 counts as missing and is reported, yet the object is still built.
      if (majorType == 0) {
         ErrorReporter.reportNull("majorType is null");
      }
   }

   public final void setTag(long tagNumber) {
      // Zero is an accepted tag number; a negative one goes to the illegal-argument helper and
      // never replaces an earlier tag.
      if (tagNumber >= 0L) {
         this.tag = new LongTag(tagNumber);
      } else {
         CoroutineErrors.throwIllegalArgument("tag number must be 0 or greater");
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof CborItem) {
         CborItem item = (CborItem)other;
         int otherType = item.majorType;
         LongTag tag = this.tag;
         LongTag otherTag = item.tag;
         int majorType = this.majorType;
         // Two items match when their major types agree and either both tags are null or this tag
         // equals the other's.
         if (tag != null) {
            boolean same;
            if (tag.equals(otherTag) && majorType == otherType) {
               same = true;
            } else {
               same = false;
            }

            if (same) {
               result = true;
               return result;
            }
         } else if (otherTag == null && majorType == otherType) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      LongTag tag = this.tag;
      int majorType = this.majorType;
      // An unset major type (0) hashes as null, otherwise its zero-based index is used.
      Integer ordinal;
      if (majorType == 0) {
         ordinal = null;
      } else {
         // For example, major type 3 hashes with ordinal 2.
         majorType--;
         ordinal = majorType;
      }
      return Objects.hash(ordinal, tag);
   }
}
