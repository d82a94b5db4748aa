package unnamed;

/** Layout and effect helpers under the short names the generated composables use. */
public final class ap {
    /** The row arrangement that packs children at the start (Arrangements.START). */
    public static final Arrangements b = Arrangements.START;
    /** The column arrangement that packs children at the top (Arrangements.TOP). */
    public static final Arrangements d = Arrangements.TOP;
    /** The label of the signature-collected card's button: "Continue". */
    public static final TextContent N = new TextContent("Continue", 8);

    private ap() {
    }

    /**
     * A launched effect keyed by two values: the block (a suspend lambda taking the effect's scope)
     * runs in a coroutine of the composition, restarted when a key changes
     * (AnimationDefaults.launchEffect).
     */
    public static void i(Object key1, Object key2, Function2 block, Composer composer) {
        AnimationDefaults.launchEffect(key1, key2, block, composer);
    }
}
