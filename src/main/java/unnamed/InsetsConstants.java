package unnamed;

/**
 * Constants of the window insets dispatch.
 */
public final class InsetsConstants {
    /** The platform's insets dispatch phase (0: the system's own dispatch). */
    public static int value;

    private InsetsConstants() {
    }
}
