/*
 * Captures the arguments for GroupSender.render and replays them when invoked with a composer and
 * an Integer, returning UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLambda2 implements Function2 {
    public final TimestampProvider content;
    public final boolean expanded;
    public final IconPainter iconPainter;
    public final boolean isLoading;
    public final long durationNanos;
    public final float alpha;
    public final Modifier size;
    public final int changedFlags;

    public ContentLambda2(TimestampProvider timestampProvider, boolean bl, IconPainter iconPainter, boolean bl2, long l, float f, Modifier modifier, int n) {
        this.content = timestampProvider;
        this.expanded = bl;
        this.iconPainter = iconPainter;
        this.isLoading = bl2;
        this.durationNanos = l;
        this.alpha = f;
        this.size = modifier;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be a non-null Integer, since the cast and getClass throw
        // otherwise, and its value is never read.
        ComposerHandle composer = (ComposerHandle)object;
        ((Integer)object2).getClass();
        // Bit 1 is ORed into the stored flags before ComposeFlags.updateChangedFlags sees them;
        // stored flags of 6 become 7.
        int n = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        GroupSender.render(this.content, this.expanded, this.iconPainter, this.isLoading, this.durationNanos, this.alpha, this.size, composer, n);
        return UnitValue.INSTANCE;
    }
}
