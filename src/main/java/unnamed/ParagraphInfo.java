/*
 * Describes one paragraph inside a larger text: its character range, its line range and its
 * vertical span from top to bottom. The methods convert between paragraph-local and whole-text
 * coordinates. offsetTop and untranslateTop shift a packed offset down or up by top,
 * toOriginalOffset moves a packed local range by startIndex, and coerceToParagraphIndex maps a
 * whole-text index into local space. Equality and hashing cover all seven fields.
 */
package unnamed;

public final class ParagraphInfo {
   public final TextParagraph paragraph;
   public final int startIndex;
   public final int endIndex;
   public final int startLineIndex;
   public final int endLineIndex;
   public final float top;
   public final float bottom;

   public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
      this.paragraph = paragraph;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.startLineIndex = startLineIndex;
      this.endLineIndex = endLineIndex;
      this.top = top;
      this.bottom = bottom;
   }

   public final ResourceHandle offsetTop(ResourceHandle offset) {
      // Packs x = 0 into the high 32 bits and the raw float bits of top into the low 32 bits. For
      // example, top = 10f translates the offset by (0, 10).
      return offset.translate((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(this.top) & 4294967295L);
   }

   public final long toOriginalOffset(long paragraphTextOffset, boolean preserveEmpty) {
      if (preserveEmpty) {
         long empty = CancelResult.EMPTY;
         // With preserveEmpty set, the EMPTY range comes back unchanged instead of being shifted.
         if (CancelResult.isEqual(paragraphTextOffset, empty)) {
            return empty;
         } else {
            int flags = CancelResult.DEFAULT_FLAGS;
            // The high half is the start and the low half is the end, and each is shifted by
            // startIndex. For example, startIndex 20 turns (3, 5) into (23, 25).
            return AppUtils.packRange((int)(paragraphTextOffset >> 32) + this.startIndex, (int)(paragraphTextOffset & 4294967295L) + this.startIndex);
         }
      } else {
         int flags = CancelResult.DEFAULT_FLAGS;
         // Without preserveEmpty, even EMPTY is shifted like any other range.
         return AppUtils.packRange((int)(paragraphTextOffset >> 32) + this.startIndex, (int)(paragraphTextOffset & 4294967295L) + this.startIndex);
      }
   }

   public final ResourceHandle untranslateTop(ResourceHandle offset) {
      // Negating top makes this the inverse of offsetTop.
      float negatedTop = -this.top;
      return offset.translate((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(negatedTop) & 4294967295L);
   }

   public final int coerceToParagraphIndex(int paragraphTextOffset) {
      // Clamps the index to the range startIndex to endIndex, then subtracts startIndex. With
      // range 20 to 30, 35 becomes 10 and 5 becomes 0.
      return CrossAxisAlignment.coerceIn(paragraphTextOffset, this.startIndex, this.endIndex) - this.startIndex;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference skips all field checks and reaches the final return true.
      if (this != other) {
         if (other instanceof ParagraphInfo) {
            ParagraphInfo info = (ParagraphInfo)other;
            // paragraph is compared by reference, not with equals.
            if (this.paragraph == info.paragraph) {
               label59: {
                  if (this.startIndex == info.startIndex && this.endIndex == info.endIndex && this.startLineIndex == info.startLineIndex && this.endLineIndex == info.endLineIndex) {
                     // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                     // which keeps equals consistent with the float hashing.
                     if (Float.compare(this.top, info.top) == 0) {
                        if (Float.compare(this.bottom, info.bottom) == 0) {
                           return true;
                        }
                        break label59;
                     }
                  } else {
                     break label59;
                  }
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in turn into a running hash with multiplier 31, with bottom added
      // last.
      int result = 31 * this.paragraph.hashCode();
      int value = this.startIndex;
      int hash = StringUtils.combineHash(value, result, 31);
      value = this.endIndex;
      hash = StringUtils.combineHash(value, hash, 31);
      value = this.startLineIndex;
      hash = StringUtils.combineHash(value, hash, 31);
      value = this.endLineIndex;
      hash = StringUtils.combineHash(value, hash, 31);
      float topValue = this.top;
      hash = HashUtils.hashFloat(topValue, hash, 31);
      return Float.hashCode(this.bottom) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("ParagraphInfo(paragraph=").append(this.paragraph).append(", startIndex=").append(this.startIndex).append(", endIndex=").append(this.endIndex).append(", startLineIndex=").append(this.startLineIndex).append(", endLineIndex=");
      int endLine = this.endLineIndex;
      float topValue = this.top;
      float bottomValue = this.bottom;
      return HashUtils.finish(builder.append(endLine).append(", top=").append(topValue).append(", bottom="), bottomValue, ')');
   }
}
