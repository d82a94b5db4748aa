package unnamed;

/**
 * The pass of a pointer event through the node tree: Initial goes down from the root (ancestors
 * first), Main goes up from the target, Final goes down again after every node saw Main.
 */
public enum Clock {
    Initial,
    Main,
    Final
}
