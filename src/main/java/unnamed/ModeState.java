/*
 * Holds one flag telling whether a camera session mode is on, with two shared instances for the
 * off and on states.
 */
package unnamed;

/** Whether a camera session mode is switched on. */
public final class ModeState {
    public static final ModeState INACTIVE = new ModeState(false);
    public static final ModeState ACTIVE = new ModeState(true);

    private final boolean active;

    public ModeState(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Compares only the flag, so new ModeState(true) equals ACTIVE.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ModeState && ((ModeState) other).active == active;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(active);
    }
}
