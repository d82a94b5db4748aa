package unnamed;

import java.util.Map;

/** What a layout measures in: it ends a measure pass with layout(...). */
public interface MeasureScope extends Density {
    /** The direction the layout is measured in (left-to-right or right-to-left). */
    LayoutDirection getLayoutDirection();

    /** Whether this is a lookahead pass; the plain views are laid out in one pass, so false. */
    default boolean isLookingAhead() {
        return false;
    }

    /**
     * The result of a measure pass that takes width x height (pixels) with those alignment lines;
     * placing its children runs placementBlock with the PlacementScope.
     */
    default MeasureResult layout(int width, int height, Map alignmentLines, ActionFunction2 placementBlock) {
        return new Sized(width, height, alignmentLines, placementBlock);
    }

    /**
     * As layout(...), for a child placed with a graphics layer; the layer's drawing effects are not
     * shown (plain views), so the result is the same.
     */
    default MeasureResult layoutWithLayer(int width, int height, Map alignmentLines, LayerSpec layer,
            ActionFunction2 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    /** The result layout(...) makes. */
    final class Sized implements MeasureResult {
        private final int width;
        private final int height;
        private final Map alignmentLines;
        private final ActionFunction2 placementBlock;

        public Sized(int width, int height, Map alignmentLines, ActionFunction2 placementBlock) {
            if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
                throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range");
            }
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placementBlock = placementBlock;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Map getAlignmentLines() {
            return alignmentLines;
        }

        @Override
        public void placeChildren(PlacementScope scope) {
            placementBlock.invoke(scope);
        }
    }
}
