/*
 * Adapts a horizontal alignment function to the cross-axis alignment contract. align forwards to
 * the wrapped function, while equality, hashing and the string form depend only on that function.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends CrossAxisAlignment {
   public final AlignmentFunction horizontal;

   public HorizontalCrossAxisAlignment(HorizontalAlignment horizontal) {
      this.horizontal = horizontal;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalCrossAxisAlignment)) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.horizontal, ((HorizontalCrossAxisAlignment)other).horizontal)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.horizontal.hashCode();
   }

   @Override
   public final int align(int first, int second, LayoutDirection direction) {
      // The wrapped function receives second before first; putting the arguments back in order
      // would change every result.
      return this.horizontal.align(second, first, direction);
   }

   @Override
   public final String toString() {
      return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ')';
   }
}
