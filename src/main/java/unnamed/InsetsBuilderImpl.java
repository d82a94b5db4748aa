/*
 * Builds platform WindowInsets by writing each inset type into an
 * android.view.WindowInsets.Builder. The builder starts empty or is seeded from an existing
 * snapshot. The apply methods each convert an EdgeInsets to its platform form and store it on the
 * builder. getSource builds the platform object and wraps it in a snapshot, copying the per-type
 * insets and rectangles from the base class into it.
 */
package unnamed;

public class InsetsBuilderImpl extends WindowInsetsHelper3 {
    public final android.view.WindowInsets.Builder builder;

    public InsetsBuilderImpl() {
        this.builder = InsetsBuilders.createBuilder();
    }

    public InsetsBuilderImpl(InsetsSnapshot source) {
        super(source);
        android.view.WindowInsets windowInsets = source.toPlatformInsets();
        // If the source cannot supply platform insets, the builder starts empty, so values from
        // the source are not carried into it.
        this.builder = windowInsets != null ? InsetsBuilders.createBuilderFrom(windowInsets) : InsetsBuilders.createBuilder();
    }

    @Override
    public void applyBaseInsets(EdgeInsets insets) {
        RenderNodes.setBaseInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void applyCaptionInsets(EdgeInsets insets) {
        RenderNodes.setCaptionInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void applyMandatorySystemGestures(EdgeInsets insets) {
        InsetsBuilders.setMandatoryGestures(this.builder, insets.toPlatform());
    }

    @Override
    public void applySystemGestures(EdgeInsets insets) {
        RenderNodes.setSystemGestureInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void applyTappableElement(EdgeInsets insets) {
        InsetsBuilders.setTappableElement(this.builder, insets.toPlatform());
    }

    @Override
    public InsetsSnapshot getSource() {
        // computeInsets must run before build so the per-type insets and rectangles copied below
        // are current.
        this.computeInsets();
        InsetsSnapshot snapshot = InsetsSnapshot.wrap(null, this.builder.build());
        EdgeInsets[] insetsByType = this.insetsByType;
        InsetsImpl impl = snapshot.impl;
        impl.setInsetsFor(insetsByType);
        // The display cutout is always cleared on the returned snapshot, whatever the source had.
        impl.setDisplayCut(null);
        impl.onMandatoryRectsChanged(this.rects);
        impl.onTappableRectsChanged(this.alternateRects);
        return snapshot;
    }
}
