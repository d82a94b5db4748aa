package unnamed;

/** Places content of a size in a space on one axis: its offset, for the layout direction. */
public interface AlignmentFunction {
    int align(int size, int space, LayoutDirection direction);
}
