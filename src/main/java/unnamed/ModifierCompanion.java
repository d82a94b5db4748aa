package unnamed;

/** The empty modifier (Modifier's companion) under the short name: ComposeDefaults.INSTANCE. */
public final class ModifierCompanion {
    /** The empty modifier, the start of every modifier chain. */
    public static final Modifier a = ComposeDefaults.INSTANCE;

    private ModifierCompanion() {
    }
}
