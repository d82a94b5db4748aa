package unnamed;

/** A tag type that adds no members (EmptyImpl). */
public interface Tag {
}
