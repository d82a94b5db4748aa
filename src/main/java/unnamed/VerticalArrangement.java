/*
 * Vertical placement that positions content within a window by a bias alignment and a symmetric
 * margin.
 */
package unnamed;

public final class VerticalArrangement implements VerticalPlacement {
   public final VerticalBias alignment;
   public final int margin;

   public VerticalArrangement(VerticalBias alignment, int margin) {
      this.alignment = alignment;
      this.margin = margin;
   }

   // The window height sits in the low 32 bits of windowSize; content that does not fit between the margins is centered.
   @Override
   public int arrange(AnchorBounds bounds, long windowSize, int size) {
      int height = (int)(windowSize & 4294967295L);
      int margin = this.margin;
      // Example: with height 1000 and margin 16, size 980 is at least 968, so the result is
      // round(20 / 2) = 10; size 100 instead takes the aligned offset with bounds 16 and 884
      // passed to clamp; content taller than the window gives a negative offset.
      return size >= height - margin * 2 ? Math.round((float)(height - size) / 2.0F * 1.0F) : DirectionResolver.clamp(this.alignment.align(size, height), margin, height - margin - size);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalArrangement)) {
         return false;
      } else {
         VerticalArrangement arrangement = (VerticalArrangement)other;
         return !this.alignment.equals(arrangement.alignment) ? false : this.margin == arrangement.margin;
      }
   }

   @Override
   public int hashCode() {
      // Combines the margin with 31 times the hash of the alignment's bias.
      return Integer.hashCode(this.margin) + Float.hashCode(this.alignment.bias) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Vertical(alignment=");
      builder.append(this.alignment);
      builder.append(", margin=");
      builder.append(this.margin);
      builder.append(')');
      return builder.toString();
   }
}
