/*
 * Edit command that replaces the composing region of an EditingBuffer with the span between start
 * and end. Both ends are clamped to the current text, and a reversed span is normalised before it
 * is set.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
   public final int end;
   public final int start;

   public SetComposingRegionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final void applyTo(EditingBuffer buffer) {
      int hasComposition;
      // A compositionStart of -1 means there is no composition; an existing one is cleared before
      // the new range is applied.
      if(buffer.compositionStart != -1) {
         hasComposition = 1;
      } else {
         hasComposition = 0;
      }

      TextBuffer text = buffer.text;
      if(hasComposition != 0) {
         buffer.compositionStart = -1;
         buffer.compositionEnd = -1;
      }

      // Both ends are clamped into 0..length. For example, start 3 and end 20 on a 10-character
      // text become 3..10, and start -5 becomes 0.
      int clampedStart = CrossAxisAlignment.coerceIn(this.start, 0, text.length());
      int clampedEnd = CrossAxisAlignment.coerceIn(this.end, 0, text.length());
      // If the ends are equal after clamping, no composition remains, because the old one was
      // already cleared. Reversed ends are swapped, so (7, 2) sets 2..7.
      if(clampedStart != clampedEnd) {
         if(clampedStart < clampedEnd) {
            buffer.setComposition(clampedStart, clampedEnd);
         } else {
            buffer.setComposition(clampedEnd, clampedStart);
         }
      }

   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result = same;
      if(this != other) {
         if(!(other instanceof SetComposingRegionCommand)) {
            result = false;
         } else {
            SetComposingRegionCommand command = (SetComposingRegionCommand)other;
            int start = this.start;
            if(start != command.start) {
               result = false;
            } else {
               int end = this.end;
               if(end != command.end) {
                  result = false;
               } else {
                  result = same;
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Uses only start and end, the same fields equals compares, so equal commands hash alike;
      // for example, (2, 5) gives 2*31+5 = 67.
      return this.start * 31 + this.end;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SetComposingRegionCommand(start=");
      return HashUtils.finish(builder.append(this.start).append(", end="), this.end, ')');
   }
}
