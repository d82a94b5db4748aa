package unnamed;

/** Button labels of the wallet details' labels section (ActionDispatcher's label cases). */
public final class SharedContent {
    /** "Import Labels". */
    public static final LazyLayoutKey CONTENT_A = new LazyLayoutKey(-447633155, new ActionDispatcher(24), false);
    /** "Export Labels". */
    public static final LazyLayoutKey CONTENT_B = new LazyLayoutKey(-447633156, new ActionDispatcher(25), false);

    private SharedContent() {
    }
}
