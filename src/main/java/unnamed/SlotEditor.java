package unnamed;

/** The slots a change-list operation may edit; the operations the composer runs read none. */
public interface SlotEditor {
    /** Completes the edit; the slots keep nothing, so there is nothing to finish. */
    default void complete() {
    }
}
