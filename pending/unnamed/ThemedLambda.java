/*
 * A composable lambda with two modes that holds a path, a counter and a content key. The
 * constructor that ran fixes kind: 0 for the first constructor, 1 for the second. Kind 0 renders
 * the path around a new kind-1 ThemedLambda wrapped as a composable lambda. Kind 1 passes the
 * counter through the default range checker to rememberSlot, along with a WrappedContent. Both
 * skip to the group end when the composer declines to execute.
 */
package unnamed;

public final class ThemedLambda implements Function2 {
    public final LazyLayoutKey content;
    public final int kind;
    public final TimestampCounter counter;
    public final PathBuilder path;

    public ThemedLambda(PathBuilder right, TimestampCounter predicate, LazyLayoutKey contentBox) {
        this.kind = 0;
        this.path = right;
        this.counter = predicate;
        this.content = contentBox;
    }

    /**
     * The parameter order differs from the first constructor, and kind 0 calls this one with
     * counter, content, path.
     */
    public ThemedLambda(TimestampCounter right, LazyLayoutKey contentBox, PathBuilder path) {
        this.kind = 1;
        this.counter = right;
        this.content = contentBox;
        this.path = path;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0:
                {
                    // The work runs unless the low two bits of changed equal 2, so changed 2 skips
                    // while 3 runs, and bit 0 is passed alongside.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ShapePath.render(this.path, ButtonRow.composableLambda(-284825865, new ThemedLambda(this.counter, this.content, this.path), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TapsignerHelpers.rememberSlot(RangeCheckUtils.defaultChecker.check(this.counter), ButtonRow.composableLambda(610483127, new WrappedContent(this.content, this.path), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
