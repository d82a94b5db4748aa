/*
 * Re-runs a composable picked by index with three untyped arguments and a flag word; invoke casts
 * the arguments to the types the picked call takes.
 */
package unnamed;

/** Restart blocks chosen by index (a merged class). Written so far: 18, re-running UtilHelpers.wordQuiz. */
public final class ScreenUpdate3 implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int index;

    public ScreenUpdate3(Object first, Object second, Object third, int changed, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any index other than 18 throws IllegalArgumentException, and only when invoke runs, not
        // at construction.
        switch (index) {
            case 18:
                // A wrong argument type surfaces here as a ClassCastException.
                UtilHelpers.wordQuiz((Action) first, (Action) second, (WalletSetupViewModel) third, (Composer) composer,
                        changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ScreenUpdate3 index " + index);
        }
    }
}
