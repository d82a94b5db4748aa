/*
 * Measures the content once with the incoming constraints. On an attached node with a positive
 * spacing, it then raises width and height to that spacing in pixels and stores half the leftover
 * on each axis as alignment-line values. The result goes to layout with a PlacementBlock over the
 * measured content.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CenterAlignedMeasurePolicy extends ModifierNode implements LayoutModifier, DensityAware {
    public LinkedHashMap alignmentLines;

    // Enlarges the measured content to the provided minimum size and centers it via alignment lines.
    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int enforce;
        int size;
        // Negative spacing is clamped to 0, but NaN passes this test unchanged and is handled
        // below.
        float f = ((AnimationValue) ColorUtils.lookup(this, AlignmentKeys.ProvidedSpacing)).value;
        if (f < 0.0f) {
            f = 0.0f;
        }
        MeasuredBox placeable = measurable.measure(j);
        boolean z = this.isAttached;
        // The size is enforced only when the node is attached and the spacing is a number above 0.
        if (z && !Float.isNaN(f) && AnimationValue.compare(f, 0.0f) > 0) {
            enforce = 1;
        } else {
            enforce = 0;
        }
        // A NaN spacing yields size 0, and the check above already turns enforcement off for it.
        if (!Float.isNaN(f)) {
            size = measureScope.roundToPx(f);
        } else {
            size = 0;
        }
        int width = placeable.width;
        if (enforce != 0) {
            width = Math.max(width, size);
        }
        int height = placeable.height;
        if (enforce != 0) {
            height = Math.max(height, size);
        }
        if (enforce != 0) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            // The map is created once and kept. Every later measure, enforcing or not, passes it
            // to layout with the values last stored.
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            AlignmentLine alignmentLine = AlignmentKeys.HorizontalLine;
            // Each offset is half the gap, rounded. Content 40x20 with size 48 gives a 48x48
            // result with horizontal 4 and vertical 14. Content wider than size gives a negative
            // gap, which is clamped to 0.
            int horizontal = Math.round((size - placeable.width) / 2.0f);
            if (horizontal < 0) {
                horizontal = 0;
            }
            linkedHashMap.put(alignmentLine, Integer.valueOf(horizontal));
            VerticalAlignmentLine verticalAlignmentLine = AlignmentKeys.VerticalLine;
            int vertical = Math.round((size - placeable.height) / 2.0f);
            if (vertical < 0) {
                vertical = 0;
            }
            linkedHashMap.put(verticalAlignmentLine, Integer.valueOf(vertical));
        }
        Map alignment = this.alignmentLines;
        return measureScope.layout(width, height, alignment == null ? LayoutAlignment.DEFAULT : alignment, new PlacementBlock(width, height, placeable));
    }
}
