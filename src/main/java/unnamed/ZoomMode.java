package unnamed;

/** Which zoom settings a capture request carries along with its own parameters. */
public enum ZoomMode {
    /** No zoom parameters are added. */
    NONE,
    /** The current zoom ratio is added. */
    CURRENT
}
