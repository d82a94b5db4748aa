package unnamed;

/** Gives the layout direction to use. */
public interface LayoutDirectionProvider {
    LayoutDirection getLayoutDirection();
}
