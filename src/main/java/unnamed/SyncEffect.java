package unnamed;

/**
 * Draw blocks chosen by index (a merged class). Written so far: 2, the expand indicator: draws
 * the pointer into the box's area, turned by the animated progress angle (degrees).
 */
public final class SyncEffect implements ActionFunction2 {
    public final ExpandState state;
    public final LongStateValue progress;
    public final long color;
    public final PathRecorder path;
    private final int index;

    public SyncEffect(ExpandState state, LongStateValue progress, long color, PathRecorder path, int index) {
        this.state = state;
        this.progress = progress;
        this.color = color;
        this.path = path;
        this.index = index;
    }

    @Override
    public Object invoke(Object area) {
        switch (index) {
            case 2: {
                DrawArea drawArea = (DrawArea) area;
                DrawingScope scope = DrawingScope.of(drawArea,
                        android.content.res.Resources.getSystem().getDisplayMetrics().density);
                DrawStyle style = new DrawStyle();
                style.angle = ((Number) progress.getValue()).floatValue();
                UtilHelpers.drawPointer(scope, path, new Bounds(0.0F, 0.0F, drawArea.width, drawArea.height), color,
                        1.0F, style);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("SyncEffect index " + index);
        }
    }
}
