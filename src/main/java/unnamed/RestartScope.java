package unnamed;

/**
 * The restart scope of one restart group: what endRestartGroup hands back. The generated code
 * stores in updateBlock the lambda that re-runs the group's function; a state read inside the
 * group records the scope, and a later write of that state invalidates it, which makes its
 * composer run updateBlock again in place.
 */
public final class RestartScope {
    /** Re-runs the group: invoked with the composer and the changed flags (1, forced). */
    public Function2 updateBlock;

    final Composer composer;
    final Composer.Group group;
    boolean invalid;
    boolean active = true;

    RestartScope(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    /** Asks the composer to re-run this scope; ignored once the scope's group left composition. */
    public void invalidate() {
        if (active) {
            composer.invalidate(this);
        }
    }
}
