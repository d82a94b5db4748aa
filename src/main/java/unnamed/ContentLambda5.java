package unnamed;

import java.util.List;

/**
 * Re-runs PinField.qrCodeView with the same arguments when its restart scope is invalidated.
 * Variant 0 is the scope left by the empty-list early return, 1 the one after a full pass; both
 * re-run the same call.
 */
public final class ContentLambda5 implements Function2 {
    public final List list;
    public final Object modifier;
    public final int pixelSize;
    public final float imageSize;
    public final long interval;
    public final boolean cycle;
    public final Integer fixedIndex;
    public final int changed;
    public final int variant;

    public ContentLambda5(List list, Object modifier, int pixelSize, float imageSize, long interval, boolean cycle, Integer fixedIndex, int changed, int variant) {
        this.list = list;
        this.modifier = modifier;
        this.pixelSize = pixelSize;
        this.imageSize = imageSize;
        this.interval = interval;
        this.cycle = cycle;
        this.fixedIndex = fixedIndex;
        this.changed = changed;
        this.variant = variant;
    }

    /** Takes the composer and the force flags; gives Unit. */
    @Override
    public Object invoke(Object composer, Object force) {
        PinField.qrCodeView(list, (Modifier) modifier, pixelSize, imageSize, interval, cycle, fixedIndex, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
