package unnamed;

/**
 * The graphics layer a child is placed in (MeasureScope.layoutWithLayer); kind tells its users
 * apart. Layer effects are not drawn by the plain views, so it carries only the kind.
 */
public final class LayerSpec {
    public final int kind;

    public LayerSpec(int kind) {
        this.kind = kind;
    }
}
