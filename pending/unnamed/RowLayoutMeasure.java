/*
 * Placement step of a row layout that positions already-measured boxes within the final width and
 * height. A background goes at the origin, leading and trailing items sit at the left and right
 * edges, and start and end slots sit just inside them. A center item and an optional extra item
 * share one x, and an optional bottom item goes beneath the row. The row's vertical space excludes
 * the bottom item's height. An optional floating item, read from a mutable holder at placement
 * time, moves from a resting spot to a spot straddling the top edge as fraction goes from 0 to 1.
 * At the same time it slides horizontally from between the side items toward the padded position.
 * Vertical offsets for the slots and center items come from RowLayoutSpec.verticalOffset, which is
 * also given the floating item.
 */
package unnamed;

public final class RowLayoutMeasure implements ActionFunction2 {
    public final RowLayoutSpec layoutSpec;
    public final int height;
    public final int width;
    public final MeasuredBox leadingItem;
    public final MeasuredBox trailingItem;
    public final MeasuredBox startSlot;
    public final MeasuredBox endSlot;
    public final MeasuredBox centerItem;
    public final MutableHolder floatingItemHolder;
    public final MeasuredBox centerExtraItem;
    public final MeasuredBox backgroundItem;
    public final MeasuredBox bottomItem;
    public final MeasureContext density;
    public final float fraction;

    public RowLayoutMeasure(RowLayoutSpec layoutSpec, int height, int width,
                     MeasuredBox leadingItem, MeasuredBox trailingItem, MeasuredBox startSlot,
                     MeasuredBox endSlot, MeasuredBox centerItem, MutableHolder floatingItemHolder,
                     MeasuredBox centerExtraItem, MeasuredBox backgroundItem,
                     MeasuredBox bottomItem, MeasureContext density, float fraction) {
        this.layoutSpec = layoutSpec;
        this.height = height;
        this.width = width;
        this.leadingItem = leadingItem;
        this.trailingItem = trailingItem;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.centerItem = centerItem;
        this.floatingItemHolder = floatingItemHolder;
        this.centerExtraItem = centerExtraItem;
        this.backgroundItem = backgroundItem;
        this.bottomItem = bottomItem;
        this.density = density;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object var1) {
        PlacementContext placementScope = (PlacementContext) var1;
        // The holder is read at placement time, so whatever it contains then is what gets used; a
        // null value skips the whole floating branch.
        MeasuredBox floatingItem = (MeasuredBox) this.floatingItemHolder.value;
        MeasureContext density = this.density;
        float densityValue = density.getDensity();
        LayoutDirection layoutDirection = density.getLayoutDirection();
        RowLayoutSpec layoutSpec = this.layoutSpec;
        float spacingPx = density.toPx(layoutSpec.spacing);
        SlotAlignment verticalAlignment = layoutSpec.alignment;
        PaddingSpec padding = layoutSpec.padding;
        // The background always goes at the origin, before any other item is placed.
        PlacementContext.placeRelative(placementScope, this.backgroundItem, 0, 0);
        MeasuredBox bottomItem = this.bottomItem;
        int bottomHeight = bottomItem != null ? bottomItem.height : 0;
        // Example: a height of 80 with a 24-pixel bottom item leaves a contentHeight of 56 for
        // centering row items; without a bottom item it stays 80.
        int contentHeight = this.height - bottomHeight;

        // The top padding is scaled by density, so 8 at density 2.5 rounds to 20 pixels. It is the
        // floating item's resting y when not centering and is passed to every verticalOffset call.
        int paddingTopPx = RoundingUtils.roundToInt(padding.getTop() * densityValue);

        MeasuredBox leadingItem = this.leadingItem;
        if (leadingItem != null) {
            // The leading item sits at x 0 and is centered within contentHeight, so a 48-high item
            // in a contentHeight of 56 lands at y 4.
            PlacementContext.place(placementScope, leadingItem, 0, Math.round((contentHeight - leadingItem.height) / 2.0F * 1.0F));
        }

        int width = this.width;
        MeasuredBox trailingItem = this.trailingItem;
        if (floatingItem != null) {
            int restingY = layoutSpec.centerVertically
                    ? Math.round((contentHeight - floatingItem.height) / 2.0F * 1.0F)
                    : paddingTopPx;
            // The raised spot puts the item's vertical middle on the top edge, so a 20-high item
            // gets y -10.
            int raisedY = -(floatingItem.height / 2);
            float fraction = this.fraction;
            // Example: with a contentHeight of 56, an item height of 20 and centerVertically set,
            // restingY is 18. The y is then 18 at fraction 0 and -10 at fraction 1.
            int floatingY = Interpolation.lerpInt(fraction, restingY, raisedY);
            float startPadding = PaddingUtils.startPadding(padding, layoutDirection) * densityValue;
            float endPadding = PaddingUtils.endPadding(padding, layoutDirection) * densityValue;
            float startEnd;
            // startEnd is how far the start-side items reach. With no leading item it is just the
            // start padding; otherwise it is the leading width plus whatever the padding exceeds
            // the spacing by, never less than zero. For example, leading 48, padding 16 and
            // spacing 8 give 56, while padding 4 gives 48.
            if (leadingItem == null) {
                startEnd = startPadding;
            } else {
                float extra = startPadding - spacingPx;
                startEnd = leadingItem.width + (extra < 0.0F ? 0.0F : extra);
            }

            float endEnd;
            if (trailingItem == null) {
                endEnd = endPadding;
            } else {
                float extra = endPadding - spacingPx;
                endEnd = trailingItem.width + (extra < 0.0F ? 0.0F : extra);
            }

            LayoutDirection ltr = LayoutDirection.Ltr;
            // In LTR the start side is on the left, so the start values are used; in RTL the
            // left-side values come from the end side.
            float paddedStart = layoutDirection == ltr ? startPadding : endPadding;
            float insetStart = layoutDirection == ltr ? startEnd : endEnd;
            int alignWidth = floatingItem.width;
            // x position when the item sits between the side items
            float insetX = Math.round((1.0F + (layoutDirection == ltr ? -1.0F : -1.0F * -1.0F))
                    * ((width - RoundingUtils.roundToInt(startEnd + endEnd) - alignWidth) / 2.0F)) + insetStart;
            AlignmentUtils.validate(verticalAlignment);
            int paddedWidth = floatingItem.width;
            // the x position moves towards the padded position as fraction grows
            placementScope.placeWithZIndex(floatingItem, RoundingUtils.roundToInt(Interpolation.lerp(insetX,
                    Math.round((1.0F + (layoutDirection == ltr ? -1.0F : -1.0F * -1.0F))
                    * ((width - RoundingUtils.roundToInt(startPadding + endPadding) - paddedWidth) / 2.0F)) + paddedStart,
                    fraction)), floatingY, 0.0F);
        }

        MeasuredBox startSlot = this.startSlot;
        if (startSlot != null) {
            // The start slot begins right after the leading item, or at 0 when there is no leading
            // item.
            PlacementContext.place(placementScope, startSlot, leadingItem != null ? leadingItem.width : 0,
                    RowLayoutSpec.verticalOffset(0, layoutSpec, contentHeight, paddingTopPx, floatingItem, startSlot));
        }

        // Center items start after both start-side boxes, so a leading width of 48 and a start
        // slot width of 32 give x 80.
        int centerX = (leadingItem != null ? leadingItem.width : 0) + (startSlot != null ? startSlot.width : 0);
        MeasuredBox centerItem = this.centerItem;
        PlacementContext.place(placementScope, centerItem, centerX,
                RowLayoutSpec.verticalOffset(0, layoutSpec, contentHeight, paddingTopPx, floatingItem, centerItem));

        MeasuredBox centerExtraItem = this.centerExtraItem;
        if (centerExtraItem != null) {
            PlacementContext.place(placementScope, centerExtraItem, centerX,
                    RowLayoutSpec.verticalOffset(0, layoutSpec, contentHeight, paddingTopPx, floatingItem, centerExtraItem));
        }

        MeasuredBox endSlot = this.endSlot;
        if (endSlot != null) {
            // The end slot ends flush against the trailing item: width 400, trailing 48 and slot
            // 32 give x 320.
            PlacementContext.place(placementScope, endSlot,
                    width - (trailingItem != null ? trailingItem.width : 0) - endSlot.width,
                    RowLayoutSpec.verticalOffset(0, layoutSpec, contentHeight, paddingTopPx, floatingItem, endSlot));
        }

        if (trailingItem != null) {
            PlacementContext.place(placementScope, trailingItem, width - trailingItem.width,
                    Math.round((contentHeight - trailingItem.height) / 2.0F * 1.0F));
        }

        if (bottomItem != null) {
            // The bottom item's top edge sits at contentHeight, directly below the row area,
            // starting at x 0.
            PlacementContext.place(placementScope, bottomItem, 0, contentHeight);
        }

        return Unit.INSTANCE;
    }
}
