package unnamed;

/** A modifier node found by traversal under its type name. */
public interface SemanticsElement {
    Object getTypeName();
}
