package unnamed;

/**
 * The value of a text field: its text, the selection (a packed CancelResult range) and the range
 * being composed by the input method (null when none).
 */
public final class TextValue {
    public final String text;
    public final long selection;
    public final CancelResult composition;

    public TextValue(String text, long selection, CancelResult composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextValue)) {
            return false;
        }
        TextValue o = (TextValue) other;
        return selection == o.selection && ObjectUtils.areEqual(text, o.text) && ObjectUtils.areEqual(composition, o.composition);
    }

    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = result * 31 + Long.hashCode(selection);
        return result * 31 + (composition != null ? composition.hashCode() : 0);
    }
}
