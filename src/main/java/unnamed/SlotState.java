package unnamed;

/** A SATSCARD slot as shown on screen: its title and zero-based index (null when not known). */
public final class SlotState {
    public final String title;
    public final Long slotIndex;

    public SlotState(String title, Long slotIndex) {
        this.title = title;
        this.slotIndex = slotIndex;
    }
}
