package unnamed;

/**
 * Base of the static collection-helper holders (CollectionHelpers extends it, Kotlin's
 * CollectionsKt-style facade chain). It holds no members of its own.
 */
public abstract class AbstractHelpers {
    protected AbstractHelpers() {
    }
}
