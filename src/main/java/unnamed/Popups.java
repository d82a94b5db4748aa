package unnamed;

/** Popup helpers. */
public final class Popups {
    private Popups() {
    }

    /** Runs update after every pass while the popup is shown, so its position stays current. */
    public static void positionEffect(Action update, Composer composer, int changed) {
        Effects.sideEffect(update, composer);
    }
}
