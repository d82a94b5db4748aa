package unnamed;

/** An EditingBuffer that TextEditCommands edit. */
public final class TextEditBuffer extends EditingBuffer {
    public TextEditBuffer(CharSequence text) {
        super(text);
    }
}
