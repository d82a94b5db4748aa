/*
 * Captures the arguments of a render call so that it can be invoked again later as a Function2
 * taking a Composer and an Integer. The constructor used sets $variant: the first parameter order
 * gives variant 0, which calls AppLogger.renderProcessor, and the second gives variant 1, which
 * calls UtilHelpers.renderProcessor. Both constructors store the same set of fields, and invoke
 * returns Unit in both variants.
 */
package unnamed;

public final class ProcessorBinding implements Function2 {
    /**
     * Set only by the constructors, so a given instance always calls the same render function.
     */
    public final int $variant;
    public final PushAdapter $adapter;
    public final EnvironmentHolder $environment;
    public final ScopedValue $scopedValue;
    public final MonotonicClock $clock;
    public final Alignment $alignment;
    public final ToolbarViewModel $viewModel;
    public final boolean $clip;
    public final ContentScale $contentScale;
    public final ActionFunction2 $onAction;
    /**
     * Raw flag values handed on to the render call; invoke adjusts $$changed before passing it.
     */
    public final int $$changed;
    public final int $$changed1;

    public ProcessorBinding(PushAdapter pushAdapter, EnvironmentHolder environmentHolder, ScopedValue scopedValue, MonotonicClock monotonicClock, Alignment alignment, ToolbarViewModel toolbarViewModel, boolean z, ContentScale contentScale, ActionFunction2 actionFunction2, int i, int i2) {
        this.$variant = 0;
        this.$adapter = pushAdapter;
        this.$environment = environmentHolder;
        this.$scopedValue = scopedValue;
        this.$clock = monotonicClock;
        this.$alignment = alignment;
        this.$viewModel = toolbarViewModel;
        this.$clip = z;
        this.$contentScale = contentScale;
        this.$onAction = actionFunction2;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$variant;
        Unit unit = Unit.INSTANCE;
        int i2 = this.$$changed;
        switch (i) {
            case 0:
                // The Integer argument serves only as a null check: calling getClass on a null
                // reference throws NullPointerException before any rendering.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on in $$changed before updateFlags, so $$changed 6 becomes
                // updateFlags(7); variant 0 passes $$changed1 unchanged.
                AppLogger.renderProcessor(ScannerProvider.updateFlags(i2 | 1), this.$$changed1, this.$alignment, this.$contentScale, this.$clock, this.$viewModel, this.$onAction, composer, this.$environment, this.$adapter, this.$scopedValue, this.$clip);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike variant 0, variant 1 also runs $$changed1 through updateFlags.
                UtilHelpers.renderProcessor(ScannerProvider.updateFlags(i2 | 1), ScannerProvider.updateFlags(this.$$changed1), this.$alignment, this.$contentScale, this.$clock, this.$viewModel, this.$onAction, composer2, this.$environment, this.$adapter, this.$scopedValue, this.$clip);
                return unit;
        }
    }

    /**
     * The parameter order differs from the first constructor, and that order is what selects
     * variant 1; reordering the arguments at a call site picks the other variant.
     */
    public ProcessorBinding(PushAdapter pushAdapter, EnvironmentHolder environmentHolder, ScopedValue scopedValue, ToolbarViewModel toolbarViewModel, boolean z, ContentScale contentScale, Alignment alignment, MonotonicClock monotonicClock, ActionFunction2 actionFunction2, int i, int i2) {
        this.$variant = 1;
        this.$adapter = pushAdapter;
        this.$environment = environmentHolder;
        this.$scopedValue = scopedValue;
        this.$viewModel = toolbarViewModel;
        this.$clip = z;
        this.$contentScale = contentScale;
        this.$alignment = alignment;
        this.$clock = monotonicClock;
        this.$onAction = actionFunction2;
        this.$$changed = i;
        this.$$changed1 = i2;
    }
}
