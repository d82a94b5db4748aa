package unnamed;

/** Identifies one pass of pending changes handed to a composition runner. */
public final class RecomposeToken {
    public final int id;

    public RecomposeToken(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecomposeToken && ((RecomposeToken) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
