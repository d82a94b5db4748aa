package unnamed;

/** One edit an input method asks for, applied to the text being edited. */
public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
