package unnamed;

/** An edit applied to a TextEditBuffer. */
public interface TextEditCommand {
    void applyTo(TextEditBuffer buffer);
}
