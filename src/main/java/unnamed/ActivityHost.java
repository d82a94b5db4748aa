package unnamed;

/**
 * The receiver of a disposable effect's block (Compose's DisposableEffectScope): the block runs
 * with it and returns the handle that undoes the effect when it leaves composition. It adds no
 * members; the handle is the block's result.
 */
public final class ActivityHost {
    public static final ActivityHost INSTANCE = new ActivityHost();

    private ActivityHost() {
    }
}
