/*
 * Builds rectangle outlines from a packed size, chosen by arity. Arity 0 extends the rectangle
 * past its top and bottom, arity 1 extends it past its left and right, and any other value covers
 * the size exactly. TOP and BOTTOM are the instances for arities 0 and 1, and only arity 2 prints
 * as RectangleShape.
 */
package unnamed;

public final class EdgeShapeFactory implements ShapeProvider {
    public static final EdgeShapeFactory TOP = new EdgeShapeFactory(0);
    public static final EdgeShapeFactory BOTTOM = new EdgeShapeFactory(1);
    public final int arity;

    public EdgeShapeFactory(int i) {
        arity = i;
    }

    // Packed size: width in the high 32 bits, height in the low 32 bits.
    @Override
    public final ShapePath createPath(long size, LayoutDirection layoutDirection, Density density) {
        switch (this.arity) {
            case 0 -> {
                // With density.toPx(30) equal to 60, a 100 x 40 size gives (0, -60) to (100, 100).
                float edgeSizePx = density.toPx(30.0F);
                FloatRect edgeRect = new FloatRect(
                        0.0F, -edgeSizePx,
                        Float.intBitsToFloat((int) (size >> 32)),
                        Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + edgeSizePx);
                return new ShapeWrapper(edgeRect);
            }
            case 1 -> {
                // With the same 60-pixel margin, 100 x 40 gives (-60, 0) to (160, 40).
                float edgeSizePx = density.toPx(30.0F);
                FloatRect edgeRect = new FloatRect(
                        -edgeSizePx, 0.0F,
                        Float.intBitsToFloat((int) (size >> 32)) + edgeSizePx,
                        Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                return new ShapeWrapper(edgeRect);
            }
            default -> {
                return new ShapeWrapper(ComposeUiSupport.rectOf(0L, size));
            }
        }
    }

    @Override
    public String toString() {
        switch (this.arity) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
