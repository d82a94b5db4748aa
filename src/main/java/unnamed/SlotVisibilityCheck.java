package unnamed;

public final class SlotVisibilityCheck implements Condition {
    public final SlotOwner owner;
    public final MutableHolder source;
    public final int sourceLength;

    public SlotVisibilityCheck(SlotOwner owner, MutableHolder source, int sourceLength) {
        this.owner = owner;
        this.source = source;
        this.sourceLength = sourceLength;
    }

    @Override
    public final boolean evaluate() {
        // source.value is read on every evaluate call, so later changes to the holder are seen.
        return this.owner.isSlotVisible((Slot) this.source.value, this.sourceLength);
    }
}
