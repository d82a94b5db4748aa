package unnamed;

/** The composition local of the card reader status; by default one shared by the whole app. */
public final class CardReaderLocals {
    /** The app-wide status, the default of local. */
    public static final CardReaderStatus shared = new CardReaderStatus();
    public static final LocalKey local = new LocalKey(1, shared);

    private CardReaderLocals() {
    }
}
