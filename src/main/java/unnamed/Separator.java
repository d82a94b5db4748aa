package unnamed;

/** The separator between groups of context-menu items. */
public final class Separator implements FilterItem {
    public static final Separator instance = new Separator();

    private Separator() {
    }

    @Override
    public String toString() {
        return "Separator";
    }
}
