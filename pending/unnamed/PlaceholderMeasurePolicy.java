/*
 * Measures a placeholder row around an optional text child and reports a layout at least the
 * default minimum height. When a size provider is set, the child tagged "text" is found and
 * measured. Its size and its two alignment lines then feed a PlaceholderLayout that places it.
 * Without a size provider no child is measured, and the layout collapses to zero width and the
 * minimum height.
 */
package unnamed;

import java.util.List;

public final class PlaceholderMeasurePolicy implements PainterRef {
   public final Function2 sizeProvider;

   public PlaceholderMeasurePolicy(Function2 sizeProvider) {
      this.sizeProvider = sizeProvider;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      MeasuredBox textPlaceable;
      // The size provider only gates whether the text child is measured; it is not invoked here.
      if (this.sizeProvider != null) {
         int size = measurables.size();
         int index = 0;
         // Measures the child whose layout id is "text"
         while (true) {
            if (index >= size) {
               // A non-null size provider with no child whose layout id is "text" fails
               // measurement instead of producing an empty layout.
               CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
               Unreachable.raise();
               return null;
            }
            MeasurableItem measurable = (MeasurableItem) measurables.get(index);
            if (RuntimeChecks.areEqual(DataHelpers.getLayoutId(measurable), "text")) {
               textPlaceable = measurable.measure(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 11));
               break;
            }
            index++;
         }
      } else {
         textPlaceable = null;
      }

      // The layout is exactly as wide as the measured text, or 0 wide when none was measured.
      int textWidth = Math.max(textPlaceable != null ? textPlaceable.width : 0, 0);
      int minHeightPx = scope.roundToPx(PlaceholderDefaults.minHeight);
      int textHeight = 0 + (textPlaceable != null ? textPlaceable.height : 0);
      // Height is the padded text height, raised to the minimum; for example, a 40px minimum, 16px
      // padding and 20px of text give max(40, 36) = 40.
      int layoutHeight = Math.max(minHeightPx, scope.roundSpToPx(PlaceholderDefaults.verticalPadding) + textHeight);
      // Both alignment lines stay null when there is no text, so the placement receives no
      // baselines to align to.
      Integer primaryLine = textPlaceable != null ? Integer.valueOf(textPlaceable.getAlignmentLine(LocalProviders.primaryProvider)) : null;
      Integer secondaryLine = textPlaceable != null ? Integer.valueOf(textPlaceable.getAlignmentLine(LocalProviders.secondaryProvider)) : null;
      PlaceholderLayout placement = new PlaceholderLayout(textPlaceable, null, scope, textWidth, layoutHeight, primaryLine, secondaryLine);
      return scope.layout(textWidth, layoutHeight, NoAlignmentLines.INSTANCE, placement);
   }
}
