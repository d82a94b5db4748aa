package unnamed;

/**
 * A composable lambda made once as a static constant (not remembered in composition): the same
 * thing as LazyLayoutKey, under the name the static holders of composable bodies use.
 */
public final class StaticComposableLambda extends LazyLayoutKey {
    /** The lambda under the group key, its block a Function2 (composer, flags) or Function3. */
    public StaticComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
