package unnamed;

/**
 * The composition local of the file picker's requests (a BackupRepository): the navigation host
 * provides its activity's (PickerBroker.files); elsewhere, one that no picker serves.
 */
public final class CardReaderLocals {
    public static final LocalKey local = new LocalKey(1, new BackupRepository());

    private CardReaderLocals() {
    }
}
