package unnamed;

/**
 * Holds one kind number, shared as a constant.
 */
public final class KindHolder {
    public final int kind;

    public KindHolder(int kind) {
        this.kind = kind;
    }
}
