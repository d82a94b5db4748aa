package unnamed;

/** One entry of a {@link ComponentList}: a camera device quirk. */
public interface ComponentEntry {
}
