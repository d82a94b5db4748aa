/*
 * Keeps the changed flags, index and target given at construction; invoke, called with a composer,
 * uses index to pick which block to run again and casts target to the type that block needs.
 */
package unnamed;

/** Restart blocks chosen by index (a merged class). Written so far: 8, re-running UtilHelpers.dialogHost. */
public final class DialogHostUpdate implements Function2 {
    private final int changed;
    private final int index;
    private final Object target;

    public DialogHostUpdate(int changed, int index, Object target) {
        this.changed = changed;
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (index) {
            case 8:
                // The stored flags go on with bit 1 set, e.g. changed 4 becomes 5.
                UtilHelpers.dialogHost((AccountViewModel) target, (Composer) composer, changed | 1);
                return Unit.INSTANCE;
            default:
                // Any index without a block is rejected, not ignored.
                throw new IllegalArgumentException("DialogHostUpdate index " + index);
        }
    }
}
