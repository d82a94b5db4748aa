package unnamed;

/** A slot of a SlotOwner, as a holder's value gives it. */
public interface Slot {
}
