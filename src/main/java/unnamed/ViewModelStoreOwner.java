package unnamed;

/**
 * Something that keeps view models across configuration changes (an activity, a back-stack entry).
 * It is the first commit's HasSession: its session is its view-model store.
 */
public interface ViewModelStoreOwner extends HasSession {
    /** The store of this owner's view models (the one ViewModels keeps for it). */
    @Override
    default ViewModelStore getSession() {
        return ViewModels.storeOf(this);
    }
}
