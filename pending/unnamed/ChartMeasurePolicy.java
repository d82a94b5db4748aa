/*
 * Measures a chart laid out as two groups: the first measurable list holds start labels and the
 * second holds row content, and every child is measured with the same incoming constraints. The
 * layout width is the widest row plus a start slot and a roundToPx(8) gap. The start slot is at
 * least the minimum slot width and widens to fit the widest label. The height is the tallest row
 * alone. With no labels, a negative offset is computed, and later measurements animate toward any
 * changed offset through an Animatable launched in the held scope before placement goes to
 * ChartPlacement.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class ChartMeasurePolicy implements MeasurePolicy {
    /**
     * Created lazily on the first measurement that finds a previous offset, starting from that
     * offset, and reused afterwards.
     */
    public Animatable animator;
    /**
     * Null until the first measurement; that first pass stores its offset here and starts no
     * animation.
     */
    public Integer lastOffset;
    public final CoroutineScope scope;
    public final ScanScope state;

    public ChartMeasurePolicy(CoroutineScope coroutineScope, ScanScope scanScope) {
        this.scope = coroutineScope;
        this.state = scanScope;
    }

    @Override
    public final MeasureResult measure(MeasureScope layout, List measurables, long j) {
        // Expects an ArrayList with groups at indices 0 and 1; another list type or fewer than two
        // groups make this throw.
        ArrayList allMeasurables = (ArrayList) measurables;
        int offset = 0;
        List startMeasurables = (List) allMeasurables.get(0);
        int index = 1;
        List rowMeasurables = (List) allMeasurables.get(1);
        ArrayList startBoxes = new ArrayList<>(startMeasurables.size());
        int startCount = startMeasurables.size();
        for (int i = 0; i < startCount; i++) {
            startBoxes.add(((Measurable) startMeasurables.get(i)).measure(j));
        }
        // widest box of the start group
        Object widestStart;
        // An empty group yields null, so the label width falls back to 0 below; ties keep the
        // earlier box because the comparison is strict.
        if (startBoxes.isEmpty()) {
            widestStart = null;
        } else {
            widestStart = startBoxes.get(0);
            int maxWidth = ((MeasuredBox) widestStart).width;
            int last = startBoxes.size() - 1;
            if (1 <= last) {
                int i = 1;
                while (true) {
                    Object next = startBoxes.get(i);
                    int width = ((MeasuredBox) next).width;
                    if (maxWidth < width) {
                        widestStart = next;
                        maxWidth = width;
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
        }
        MeasuredBox measuredBox = (MeasuredBox) widestStart;
        int startLabelWidth;
        if (measuredBox != null) {
            startLabelWidth = measuredBox.width;
        } else {
            startLabelWidth = 0;
        }
        ArrayList rowBoxes = new ArrayList<>(rowMeasurables.size());
        int rowCount = rowMeasurables.size();
        for (int i = 0; i < rowCount; i++) {
            rowBoxes.add(((Measurable) rowMeasurables.get(i)).measure(j));
        }
        // widest box of the row group
        Object widestRow;
        if (rowBoxes.isEmpty()) {
            widestRow = null;
        } else {
            widestRow = rowBoxes.get(0);
            int maxWidth = ((MeasuredBox) widestRow).width;
            int last = rowBoxes.size() - 1;
            if (1 <= last) {
                int i = 1;
                while (true) {
                    Object next = rowBoxes.get(i);
                    int width = ((MeasuredBox) next).width;
                    if (maxWidth < width) {
                        widestRow = next;
                        maxWidth = width;
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
        }
        MeasuredBox measuredBox2 = (MeasuredBox) widestRow;
        // Null rather than 0 when there are no rows, and totalWidth then counts only the start
        // slot and gap.
        Integer rowWidth;
        if (measuredBox2 != null) {
            rowWidth = measuredBox2.width;
        } else {
            rowWidth = null;
        }
        // tallest box of the row group
        Object tallestRow;
        if (rowBoxes.isEmpty()) {
            tallestRow = null;
        } else {
            tallestRow = rowBoxes.get(0);
            int maxHeight = ((MeasuredBox) tallestRow).height;
            int last = rowBoxes.size() - 1;
            if (1 <= last) {
                // Uses index as the cursor; it still holds its initial 1 because nothing touched
                // it before this loop.
                while (true) {
                    Object next = rowBoxes.get(index);
                    int height = ((MeasuredBox) next).height;
                    if (maxHeight < height) {
                        tallestRow = next;
                        maxHeight = height;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        MeasuredBox measuredBox3 = (MeasuredBox) tallestRow;
        int rowHeight;
        if (measuredBox3 != null) {
            rowHeight = measuredBox3.height;
        } else {
            rowHeight = 0;
        }
        float minSlotWidth = ChartDefaults.minSlotWidth;
        // Example: if the minimum slot rounds to 40 px and the widest label is 52 px, the slot is
        // 52; with a 16 px gap contentStart is 68, and 100 px of rows give totalWidth 168.
        int startWidth = Math.max(layout.roundToPx(minSlotWidth), startLabelWidth);
        int contentStart = layout.roundToPx(8.0F) + startWidth;
        int totalWidth = (rowWidth != null ? rowWidth.intValue() : 0) + contentStart;
        // without start labels the content is shifted back over the empty slot
        if (startLabelWidth == 0) {
            int minSlotPx = layout.roundToPx(minSlotWidth);
            // Example: a 16 px gap and a 40 px slot give -(56)/2 = -28; integer division truncates
            // toward zero, so 57 would also give -28.
            offset = -(layout.roundToPx(8.0F) + minSlotPx) / 2;
        }
        Integer previousOffset = this.lastOffset;
        if (previousOffset == null) {
            this.lastOffset = offset;
        } else {
            Animatable offsetAnimator = this.animator;
            if (offsetAnimator == null) {
                offsetAnimator = new Animatable(previousOffset, AnimationDefaults.INT_CONVERTER, null, 12);
                this.animator = offsetAnimator;
            }
            // Launches only when the animator's current value differs from the target, so repeated
            // passes at a steady offset start no coroutine.
            if (((Number) offsetAnimator.valueState.getValue()).intValue() != offset) {
                OffsetAnimationCoroutine animation = new OffsetAnimationCoroutine(offsetAnimator, offset, this, null);
                CoroutineLauncher.launch(this.scope, null, null, animation, 3);
            }
        }
        ChartPlacement placement = new ChartPlacement(startBoxes, layout, this, offset, rowBoxes, rowHeight);
        // Start-label heights never enter the reported height, which is the tallest row box or 0
        // when there are no rows.
        return layout.layout(totalWidth, rowHeight, LayoutAlignment.DEFAULT, placement);
    }
}
