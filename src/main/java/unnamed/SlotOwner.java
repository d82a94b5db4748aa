package unnamed;

/** Owns slots and says whether one of them is visible within the first length entries of its source. */
public interface SlotOwner {
    boolean isSlotVisible(Slot slot, int length);
}
