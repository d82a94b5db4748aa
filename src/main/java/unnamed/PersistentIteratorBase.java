package unnamed;

/**
 * Marker of the app's read-only collection and iterator types (Kotlin's mapped-collection marker):
 * it adds no members; the classes implementing it are plain java.util collections and iterators.
 */
public interface PersistentIteratorBase {
}
