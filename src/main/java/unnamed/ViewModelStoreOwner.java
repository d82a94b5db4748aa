package unnamed;

/**
 * Something that keeps view models across configuration changes (an activity, a back-stack entry).
 */
public interface ViewModelStoreOwner {
}
