package unnamed;

/**
 * Type of MainActivity's pickerDelegate field. Nothing in the app assigns or reads that field (the
 * file picker goes through PickerBroker), so the type has no members.
 */
public interface PickerDelegate {
}
