/*
 * Resolves a packed color long for a StyledTextNode in three steps: the node's own style value,
 * then the LocalTextColors override, then LocalContentColor.
 */
package unnamed;

public final class TextSizeResolver implements ValueProducer {
   public final Object target;

   public TextSizeResolver(Object target) {
      this.target = target;
   }

   // 16L marks an unspecified value; falls back to the composition locals.
   public long resolveFontSize() {
      StyledTextNode node = (StyledTextNode)this.target;
      long value = ((TextStyle)node.styleHolder.value).color;
      if (value != 16L) {
         return value;
      } else {
         // A missing override, or one that is itself unspecified, falls through to the content
         // color.
         ColorOverride override = (ColorOverride)ColorUtils.currentValueOf(node, LocalTextColors.KEY);
         if (override != null) {
            long overrideValue = override.color;
            if (overrideValue != 16L) {
               return overrideValue;
            }
         }

         // This final fallback is returned even if it is also 16L.
         return ((ColorFactory)ColorUtils.currentValueOf(node, LocalContentColor.KEY)).color;
      }
   }
}
