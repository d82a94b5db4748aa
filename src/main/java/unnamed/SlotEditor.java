package unnamed;

/** The slots a change-list operation may edit; the operations the composer runs read none. */
public interface SlotEditor {
}
