package unnamed;

/** The trailing icon of an exposed dropdown's field. */
public final class ToggleRenderer {
    public static final ToggleRenderer INSTANCE = new ToggleRenderer();

    private ToggleRenderer() {
    }

    /** The dropdown's mark: ▲ while expanded, else ▼ (the arrow icon, shown as text). */
    public void render(boolean expanded, Modifier modifier, Composer composer, int changed) {
        TextComposables.Text(expanded ? "\u25b2" : "\u25bc", modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262142);
    }
}
